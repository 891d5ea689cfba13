package ad;

/**
 * What the event reporter reads of an ad: its ids and tracking URLs.
 */
public class AdInfo {
    /**
     * Every field starts null, and expireTimestamp starts at 0 (no limit), until a caller fills
     * it.
     */
    public String tradeId;
    public String sjmAdId;
    public String adItemId;
    public String adType;
    public String[] showTrackingUrls;
    public String[] clickTrackingUrls;
    /**
     * When the ad stops being valid, in milliseconds since the epoch; 0 when it has no limit.
     */
    public long expireTimestamp;
}
