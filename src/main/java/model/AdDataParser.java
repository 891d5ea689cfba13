package model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import com.torrino.sjmdsp.adCore.BaseDspAd;

/**
 * Reads the ad server's answer: {"ads": [item, ...]}.
 */
public class AdDataParser {

    public static List<AdItemData> parse(BaseDspAd ad, JSONObject data, String adId, String adType) {
        List<AdItemData> list = new ArrayList<>();
        // A null answer, or one without an "ads" array, gives an empty list.
        JSONArray ads = data == null ? null : data.optJSONArray("ads");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            JSONObject json = ads.optJSONObject(i);
            // Entries that are not JSON objects are skipped.
            if (json == null) {
                continue;
            }
            AdItemData item = new AdItemData();
            item.sjmAdId = ad.placeId;
            item.adType = adType;
            // An item without its own id takes the request's adId.
            item.adItemId = json.optString("item_id", adId);
            item.tradeId = json.optString("trade_id", null);
            item.title = json.optString("title", null);
            item.desc = json.optString("desc", null);
            item.iconUrl = json.optString("icon_url", null);
            item.imageUrl = json.optString("image_url", null);
            // Without a feed image the item's main image is used.
            item.feedImageUrl = json.optString("feed_image_url", item.imageUrl);
            item.videoUrl = json.optString("video_url", null);
            item.landingUrl = json.optString("landing_url", null);
            item.actionType = json.optString("action_type", null);
            item.adLayout.imageLocation = json.optString("image_location", null);
            // A missing expiry reads as 0.
            item.expireTimestamp = json.optLong("expire_timestamp");
            item.showTrackingUrls = strings(json.optJSONArray("show_tracking_urls"));
            item.clickTrackingUrls = strings(json.optJSONArray("click_tracking_urls"));
            list.add(item);
        }
        return list;
    }

    private static String[] strings(JSONArray array) {
        // A missing array gives an empty array, never null.
        String[] values = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.optString(i);
        }
        return values;
    }
}
