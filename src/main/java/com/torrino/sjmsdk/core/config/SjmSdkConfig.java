package com.torrino.sjmsdk.core.config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Set;

import net.HttpRequest;

/**
 * The SDK's position configuration, read from the settings file sjm_sdk_config.json on the
 * classpath (an app ships its own under that name): the Sjm app id and, for each Sjm position id
 * and ad type, the platforms to try in order.
 */
public class SjmSdkConfig {
    public static final String CONFIG_FILE = "sjm_sdk_config.json";
    public static boolean isDebug;
    private static SjmSdkConfig instance;

    public String sjm_appId;
    private final JSONObject positions;
    /**
     * Platform position ids that a pause code has limited, with "code:subCode".
     */
    private final HashMap<String, String> limits = new HashMap<>();

    /**
     * One platform entry of a position.
     */
    public static class AdConfig {
        public String platform;
        public String posId;
        public JSONObject extraInfo;
        public int initSdk;
        public int confirmDialog;

        AdConfig(JSONObject json) {
            // A null default keeps absent keys null, which isValid rejects.
            platform = json.optString("platform", null);
            posId = json.optString("posId", null);
            extraInfo = json.optJSONObject("extraInfo");
            initSdk = json.optInt("initSdk");
            confirmDialog = json.optInt("confirmDialog");
        }

        public boolean isValid() {
            // An empty posId counts as missing.
            return platform != null && posId != null && posId.length() > 0;
        }
    }

    SjmSdkConfig(JSONObject json) {
        sjm_appId = json.optString("sjm_appId", null);
        // Without a positions key the object is empty, so every lookup returns null.
        positions = json.has("positions") ? json.optJSONObject("positions") : new JSONObject();
    }

    /**
     * Synchronized so the file is read and parsed at most once across threads.
     */
    public static synchronized SjmSdkConfig instance() {
        if (instance == null) {
            JSONObject json = new JSONObject();
            try (InputStream in = SjmSdkConfig.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
                // A missing file is not an error, because the config stays empty and lookups
                // return null.
                if (in != null) {
                    json = new JSONObject(new String(HttpRequest.readAll(in), StandardCharsets.UTF_8));
                }
            } catch (IOException | JSONException e) {
                // An unreadable or malformed file throws. instance stays null, so the next call
                // reads the file again.
                throw new IllegalStateException("unreadable " + CONFIG_FILE, e);
            }
            instance = new SjmSdkConfig(json);
        }
        return instance;
    }

    /**
     * The first entry of the position whose platform position id is not limited.
     */
    public AdConfig getAdConfig(String posId, String adType) {
        // A null errorIds skips only limited ids.
        return getAdConfigLunXun(posId, adType, null, null);
    }

    /**
     * The next entry whose platform position id has not failed in this round (errorIds) and is not
     * limited; null when none is left.
     */
    public AdConfig getAdConfigLunXun(String posId, String adType, Set<String> errorIds, String platform) {
        JSONObject position = positions.optJSONObject(posId);
        JSONArray entries = position == null ? null : position.optJSONArray(adType);
        // Entries are tried in file order, and the first usable one is returned.
        for (int i = 0; entries != null && i < entries.length(); i++) {
            AdConfig config = new AdConfig(entries.optJSONObject(i));
            // limits is locked because addAdIdLimit may run on another thread.
            synchronized (limits) {
                if (limits.containsKey(config.posId) || (errorIds != null && errorIds.contains(config.posId))) {
                    continue;
                }
            }
            return config;
        }
        return null;
    }

    public void addAdIdLimit(String posId, int errorCode, int subCode) {
        synchronized (limits) {
            // For example, errorCode 40020 with subCode 3 is stored as "40020:3". A later limit
            // for the same id replaces it, and nothing here removes one.
            limits.put(posId, errorCode + ":" + subCode);
        }
    }
}
