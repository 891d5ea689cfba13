package com.torrino.sjmsdk.ad;

/**
 * Events every ad format reports to the app.
 */
public interface SjmAdListener {
    void onSjmAdLoaded();

    void onSjmAdShow();

    void onSjmAdClicked();

    void onSjmAdError(SjmAdError error);
}
