package com.torrino.sjmsdk.ad.natives;

import com.torrino.sjmsdk.ad.SjmAdError;

/**
 * Show, click and error events of a bound native ad.
 */
public interface SjmNativeAdEventListener {
    void onSjmAdShown();

    void onSjmAdClicked();

    /**
     * Reports errors of an ad that is already bound to a container.
     */
    void onSjmAdError(SjmAdError error);
}
