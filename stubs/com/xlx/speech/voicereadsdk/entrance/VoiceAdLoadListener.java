// Stand-in for the voice ad SDK (an ad service that cannot be had here): written from what
// com.torrino.sjmsdk.voice calls; the ad is a placeholder (standin.PlaceholderAd) that reads for a while.
package com.xlx.speech.voicereadsdk.entrance;

public interface VoiceAdLoadListener {
    void onAdLoadSuccess(float ecpm);

    void onAdLoadError(int code, String message);
}
