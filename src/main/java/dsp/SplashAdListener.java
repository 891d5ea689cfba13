package dsp;

import dspmodel.AdErrorInfo;

/**
 * A DSP splash's events, from the load to its dismissal.
 */
public interface SplashAdListener {
    void onAdLoaded();

    void onAdError(AdErrorInfo error);

    /**
     * onAdPresent and onAdShow always come together, present first.
     */
    void onAdPresent();

    void onAdShow();

    void onAdClick();

    void onAdTickOver();

    void onAdDismissed();
}
