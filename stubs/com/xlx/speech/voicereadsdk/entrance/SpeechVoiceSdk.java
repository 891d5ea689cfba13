// Stand-in for the voice ad SDK (an ad service that cannot be had here): written from what
// com.torrino.sjmsdk.voice calls; the ad is a placeholder (standin.PlaceholderAd) that reads for a while.
package com.xlx.speech.voicereadsdk.entrance;

import android.app.Activity;
import android.content.Context;

import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;

import standin.PlaceholderAd;

public class SpeechVoiceSdk {
    /**
     * How long the placeholder reads before it ends, and the eCPM it is loaded at.
     */
    public static final int PLAY_SECONDS = 3;
    public static final int ECPM = 100;

    private static VoiceConfig config;
    private static final AdManager AD_MANAGER = new AdManager();

    public static void init(Context context, VoiceConfig voiceConfig) {
        if (voiceConfig.appId == null || voiceConfig.appId.isEmpty()) {
            throw new IllegalArgumentException("no appId");
        }
        config = voiceConfig;
    }

    public static AdManager getAdManger() {
        return AD_MANAGER;
    }

    public static class AdManager {
        public void loadVoiceAd(Activity activity, AdSlot slot, VoiceAdLoadListener listener) {
            if (config == null) {
                listener.onAdLoadError(-1, "SDK not initialised");
                return;
            }
            PlaceholderAd.load(slot.resourceId, code -> listener.onAdLoadError(code, "no ad"), () -> listener.onAdLoadSuccess(ECPM));
        }

        public void showVoiceAd(Activity activity, VoiceAdListener listener) {
            PlaceholderAd.show(activity, "语音广告", PLAY_SECONDS * 1000L, new PlaceholderAd.Events() {
                @Override
                public void onClick() {
                }

                @Override
                public void onClose() {
                    listener.onAdClose();
                }

                @Override
                public void onPlayEnd() {
                    listener.getRewardInfo(1, PLAY_SECONDS);
                    listener.onRewardVerify(1, ECPM, true);
                    listener.onVoiceComplete();
                }
            });
            listener.onAdShow();
        }
    }
}
