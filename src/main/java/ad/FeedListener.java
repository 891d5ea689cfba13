package ad;

import error.DspAdError;

/**
 * What a feed render reports about its ad.
 */
public interface FeedListener {
    /**
     * Both events pass the ad, so one listener can serve several feed ads.
     */
    void onAdError(FeedAd ad, DspAdError error);

    void onAdClick(FeedAd ad);
}
