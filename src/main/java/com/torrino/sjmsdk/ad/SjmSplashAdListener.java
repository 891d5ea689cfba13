package com.torrino.sjmsdk.ad;

/**
 * Splash events for the app.
 */
public interface SjmSplashAdListener extends SjmAdListener {
    void onSjmAdDismissed();

    void onSjmAdTickOver();
}
