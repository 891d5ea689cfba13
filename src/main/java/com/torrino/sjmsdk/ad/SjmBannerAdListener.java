package com.torrino.sjmsdk.ad;

/**
 * Banner events for the app.
 */
public interface SjmBannerAdListener extends SjmAdListener {
    void onSjmAdClosed();
}
