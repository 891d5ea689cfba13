package com.torrino.sjmsdk.ad.natives;

import com.torrino.sjmsdk.ad.SjmAdError;

/**
 * Receives one loaded native ad.
 */
public interface SjmNativeAdListener {
    /**
     * Called with a single ad, while list loads use SjmNativeAdListListener.
     */
    void onSjmNativeAdLoaded(SjmNativeAdData adData);

    void onSjmAdError(SjmAdError error);
}
