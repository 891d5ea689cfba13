package dsp;

import ad.BannerListener;
import dspmodel.AdErrorInfo;

/**
 * A DSP banner's events: its render's show and click, plus the load's outcome.
 */
public interface BannerAdListener extends BannerListener {
    /**
     * Called before the render creates and shows the banner view.
     */
    void onAdLoaded();

    void onAdError(AdErrorInfo error);
}
