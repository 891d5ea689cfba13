// Stand-in for the voice ad SDK (an ad service that cannot be had here): written from what
// com.torrino.sjmsdk.voice calls; the ad is a placeholder (standin.PlaceholderAd) that reads for a while.
package com.xlx.speech.voicereadsdk.entrance;

public interface VoiceAdListener {
    void onAdShow();

    /**
     * Asks the media how much the reward of a reading step is worth.
     */
    float getRewardInfo(int index, int playTime);

    void onRewardVerify(int rewardId, int ecpm, boolean isEcpmAd);

    void onVoiceComplete();

    void onAdClose();

    void onAdError(int code);
}
