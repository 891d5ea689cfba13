package com.torrino.sjmsdk.adapter.natives;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdData;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdListener;
import com.torrino.sjmsdk.adapter.BaseAd;

/**
 * 原生自渲染广告父类: one ad a load, handed to the app's listener.
 */
public abstract class NativeAdBase extends BaseAd {
    protected SjmNativeAdListener adListener;

    public NativeAdBase(Activity activity, String posId, SjmNativeAdListener listener) {
        // Null is passed up, as in BannerAd; native events go through adListener.
        super(activity, posId, null);
        this.adListener = listener;
        // Uses the same adType as NativeAdListBase.
        adType = "NativeAd";
    }

    public abstract void loadAd();

    /**
     * Overridden because BaseAd was given null, so errors reach the native listener only this way.
     */
    @Override
    protected void onSjmAdError(SjmAdError error) {
        if (adListener != null) {
            adListener.onSjmAdError(error);
        }
    }

    /**
     * The ad is handed on without a null check.
     */
    protected void onSjmNativeAdLoaded(SjmNativeAdData adData) {
        if (adListener != null) {
            adListener.onSjmNativeAdLoaded(adData);
        }
    }
}
