package ad;

/**
 * What an interstitial render reports.
 */
public interface InterstitialListener {
    /**
     * No ad is passed, so one listener instance belongs to one interstitial.
     */
    void onAdShow();

    void onAdClick();

    void onAdClose();
}
