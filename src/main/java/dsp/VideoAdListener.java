package dsp;

import dspmodel.AdErrorInfo;

/**
 * A DSP video ad's events, from the load to the close.
 */
public interface VideoAdListener {
    /**
     * Gets the served item's id as soon as the answer comes, before the video is cached.
     */
    void onAdLoaded(String adId);

    void onVideoCached();

    void onAdShow();

    void onAdClick();

    void onVideoComplete();

    void onReward(String userId);

    void onAdClose();

    void onAdError(AdErrorInfo error);

    void onVideoError(AdErrorInfo error);
}
