package com.torrino.sjmsdk.ad;

/**
 * Reward video events for the app.
 */
public interface SjmRewardVideoAdListener {
    void onSjmAdLoaded(String posId);

    void onSjmAdVideoCached();

    void onSjmAdShow();

    void onSjmAdExpose();

    void onSjmAdClick();

    void onSjmAdVideoComplete();

    void onSjmAdReward(String userId);

    void onSjmAdClose();

    void onSjmAdError(SjmAdError error);

    void onSjmAdShowError(SjmAdError error);

    void onSjmAdTradeId(String tradeId, String tradeNo, boolean ext);
}
