/*
 * Base class for ad requests: loadAdData posts the placement id, ad id, ad type, app id, an
 * optional token and any extra map to the ad server, with this object as the HTTP callback.
 * onResponse turns an HTTP 200 body into AdItemData through AdDataParser and passes a non-empty
 * list to onAdListLoaded. Every other outcome ends in onAdError: a 200 with a null or empty list,
 * a non-200 code, or a transport failure. Subclasses supply those two callbacks, and nothing is
 * sent until DspInit reports initialized.
 */
package com.torrino.sjmdsp.adCore;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import action.DspErrors;
import config.DspConfig;
import error.DspAdError;
import http.RequestError;
import init.DspInit;
import model.AdDataParser;
import model.AdItemData;
import net.HttpRequest;

public abstract class BaseDspAd implements HttpRequest.Callback {
    public String adId;
    public String adType = "DspAd";
    protected WeakReference<Activity> activityRef;
    private long loadStartTime;
    public String placeId = "sjmPlaceId";
    public String slotTag;

    protected abstract void onAdError(DspAdError error);

    protected abstract void onAdListLoaded(List<AdItemData> list);

    protected BaseDspAd(Activity activity, String placeId, String adId) {
        // Held weakly so a pending request does not keep the Activity alive; getActivity can
        // therefore return null.
        this.activityRef = new WeakReference(activity);
        this.adId = adId;
        if (placeId != null) {
            this.placeId = placeId;
        }
    }

    @Override
    public void onResponse(int code, String message, JSONObject data, String body) {
        if (code == HttpURLConnection.HTTP_OK) {
            List<AdItemData> adList = AdDataParser.parse(this, data, this.adId, this.adType);
            if (adList == null || adList.size() <= 0) {
                onAdError(DspErrors.noAdError);
            } else {
                onAdListLoaded(adList);
            }
        } else {
            onAdError(DspAdError.fromCode(code, message));
        }
    }

    @Override
    public void onFailure(RequestError requestError, String message) {
        onAdError(DspErrors.requestError);
    }

    /**
     * Only extraParams[0] is merged, after the fixed keys, so a key such as ad_type in it replaces
     * the default; any further maps are ignored.
     */
    protected void loadAdData(HashMap... extraParams) {
        Log.d("test", "DspInit.loadAdDataFromServer.init=" + DspInit.getInstance().initialized);
        if (DspInit.getInstance().initialized) {
            HashMap params = new HashMap();
            params.put("sjmad_id", this.placeId);
            params.put("ad_id", this.adId);
            params.put("ad_type", this.adType);
            params.put("app_id_sjm", DspConfig.appId);
            if (extraParams.length > 0) {
                params.putAll(extraParams[0]);
            }
            if (!TextUtils.isEmpty(DspConfig.token)) {
                params.put("token", DspConfig.token);
            }
            this.loadStartTime = System.currentTimeMillis();
            // adType fills the format specifier in adServerUrl, so with the default "DspAd" the
            // request goes to the URL with "DspAd" substituted.
            new HttpRequest(this).setType(HttpRequest.TYPE_POST).send(String.format(DspConfig.adServerUrl, this.adType), params);
            return;
        }
        onAdError(DspErrors.notInitError);
    }

    protected Activity getActivity() {
        if (this.activityRef != null) {
            return this.activityRef.get();
        }
        return null;
    }
}
