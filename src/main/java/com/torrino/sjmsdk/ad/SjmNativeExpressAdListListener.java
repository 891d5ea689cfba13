package com.torrino.sjmsdk.ad;

/**
 * Events of a native express list for the app.
 */
public interface SjmNativeExpressAdListListener {
    void onSjmAdError(SjmAdError error);
}
