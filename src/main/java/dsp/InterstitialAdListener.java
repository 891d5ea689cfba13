package dsp;

import ad.InterstitialListener;
import dspmodel.AdErrorInfo;

/**
 * A DSP interstitial's events: its render's show, click and close, plus the load's outcome.
 */
public interface InterstitialAdListener extends InterstitialListener {
    /**
     * Called once a load has built the ad's view, before any waiting show runs.
     */
    void onAdLoaded();

    void onAdError(AdErrorInfo error);
}
