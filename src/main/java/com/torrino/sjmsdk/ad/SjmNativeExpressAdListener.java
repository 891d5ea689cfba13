package com.torrino.sjmsdk.ad;

/**
 * Native express events for the app.
 */
public interface SjmNativeExpressAdListener extends SjmAdListener {
    void onSjmAdClosed();
}
