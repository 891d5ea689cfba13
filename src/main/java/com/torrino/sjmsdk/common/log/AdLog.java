package com.torrino.sjmsdk.common.log;

import java.util.HashMap;

/**
 * 广告埋点: one log entry of an ad, reused for each of its events.
 */
public abstract class AdLog {
    public String adType;
    public String platform;
    public String posId;
    public String adId;
    public String category;
    public String userId;
    public String event;
    public String message;
    public long time;

    protected AdLog(String platform, String posId) {
        this.platform = platform;
        this.posId = posId;
    }

    public void logEvent(String event, String message) {
        this.event = event;
        this.message = message;
        // Each event overwrites the previous one, so the entry must be sent before the next
        // logEvent.
        this.time = System.currentTimeMillis();
    }

    /**
     * The fields each caller has set, as the sender posts them.
     */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ad_type", adType);
        map.put("platform", platform);
        map.put("pos_id", posId);
        map.put("ad_id", adId);
        map.put("category", category);
        map.put("user_id", userId);
        map.put("event", event);
        map.put("message", message);
        map.put("time", time);
        // Null fields are dropped, so only fields that were set are posted. time is a primitive,
        // so it is always present, as 0 before any logEvent.
        map.values().removeIf(java.util.Objects::isNull);
        return map;
    }
}
