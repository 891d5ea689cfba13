package com.torrino.sjmsdk.ad.natives;

import com.torrino.sjmsdk.ad.SjmAdError;

import java.util.List;

/**
 * Receives the native ads of one request, in the order served.
 */
public interface SjmNativeAdListListener {
    /**
     * The list keeps the order in which the ads were served.
     */
    void onSjmNativeAdLoaded(List<SjmNativeAdData> adDataList);

    void onSjmAdError(SjmAdError error);
}
