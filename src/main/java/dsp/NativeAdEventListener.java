package dsp;

import dspmodel.AdErrorInfo;

/**
 * A bound DSP native ad's events.
 */
public interface NativeAdEventListener {
    /**
     * Called once per ad, at its first bindToView().
     */
    void onAdShown(NativeAd ad);

    void onAdClick(NativeAd ad);

    void onAdError(NativeAd ad, AdErrorInfo error);
}
