package com.torrino.sjmsdk.ad;

/**
 * Interstitial events for the app.
 */
public interface SjmInterstitialAdListener extends SjmAdListener {
    void onSjmAdClosed();
}
