package com.torrino.sjmsdk.ad;

/**
 * Voice ad events for the app.
 */
public interface SjmVoliceAdListener {
    void onSjmAdLoad();

    void onSjmAdShow();

    float onGetRewardInfo(int index, int playTime);

    void onSjmAdSuccess(int rewardId, int ecpm, boolean isEcpmAd);

    void onSjmVoiceComplete();

    void onSjmAdClose();

    void onSjmAdError(SjmAdError error);
}
