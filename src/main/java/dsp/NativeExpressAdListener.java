package dsp;

import android.view.View;

import dspmodel.AdErrorInfo;

/**
 * A rendered DSP express ad's events.
 */
public interface NativeExpressAdListener {
    void onRenderSuccess(NativeExpressAd ad, View view);

    /**
     * Called in place of success and show when the render reports an error.
     */
    void onRenderFail(NativeExpressAd ad, AdErrorInfo error);

    void onAdShow(NativeExpressAd ad);

    void onAdClick(NativeExpressAd ad);
}
