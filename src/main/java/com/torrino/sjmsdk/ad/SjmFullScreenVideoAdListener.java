package com.torrino.sjmsdk.ad;

/**
 * Full-screen video events for the app.
 */
public interface SjmFullScreenVideoAdListener extends SjmAdListener {
    void onSjmAdVideoCached();

    void onSjmAdVideoComplete();

    void onSjmAdClosed();
}
