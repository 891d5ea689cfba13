package com.torrino.sjmsdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmSplashAdListener;

/**
 * 开屏广告父类: splash events go to the app's listener through BaseAd.
 */
public abstract class SplashAdBase extends BaseAd {
    /**
     * Seconds a platform may take to answer before the load counts as failed.
     */
    protected int fetchTimeOut;
    protected SjmSplashAdListener adListener;

    public SplashAdBase(Activity activity, SjmSplashAdListener listener, String posId, int fetchTimeOut) {
        super(activity, posId, listener);
        // Kept with its splash type so dismiss and tick-over can reach it, while BaseAd gets the
        // same listener.
        this.adListener = listener;
        this.fetchTimeOut = fetchTimeOut;
        // This is set after super() returns, so code in BaseAd's constructor cannot see it yet.
        adType = "SplashAd";
    }

    /**
     * Empty here, so a subclass that does not override this does nothing.
     */
    public void fetchAdOnly() {
    }

    public void fetchAndShowIn(ViewGroup container) {
    }

    public void showAd(ViewGroup container) {
    }

    protected void onSjmAdDismissed() {
        if (adListener != null) {
            adListener.onSjmAdDismissed();
        }
    }

    protected void onSjmAdTickOver() {
        if (adListener != null) {
            adListener.onSjmAdTickOver();
        }
    }
}
