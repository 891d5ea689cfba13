/*
 * Connects the speech voice SDK to BaseVoiceAd. loadVoliceAd builds an AdSlot that uses the log's
 * userId for both user ids and posId as the resource id. The SDK's load, show, reward, complete,
 * close and error callbacks are mapped to the base hooks. The reward reported to the SDK is scaled
 * by shareRatio, which setParams reads from "sharing".
 */
package com.torrino.sjmsdk.voice;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmVoliceAdListener;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdListener;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;

import org.json.JSONObject;

public class VoiceAdAdapter extends BaseVoiceAd implements VoiceAdListener, VoiceAdLoadListener {

    private String extraInfo = "";
    /**
     * Stays 0.8 unless setParams parses a valid "sharing" value.
     */
    private float shareRatio = 0.8f;
    private boolean isLoadingAd;
    private boolean hasLoadStarted;
    AdSlot adSlot;

    public VoiceAdAdapter(Activity activity, SjmVoliceAdListener adListener, String posId) {
        super(activity, adListener, posId);

    }

    private void requestAd(){
        isLoadingAd = false;
        // adLog.userId is set only by setUserId, so that should be called before loading.
        adSlot = new AdSlot.Builder().setUserId(adLog.userId).mediaUserId(adLog.userId).resourceId(posId).build();
        SpeechVoiceSdk.getAdManger().loadVoiceAd(getActivity(), adSlot, this);
    }

    @Override
    public void loadVoliceAd() {
        super.loadVoliceAd();
        hasLoadStarted = false;
        requestAd();
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public void setParams(JSONObject params)
    {
        try {
            // A missing key yields "0.8". Null params or an unparsable value throws an exception
            // that is caught, which keeps the current ratio. This override does not store params
            // in the base field.
            shareRatio = Float.parseFloat(params.optString("sharing","0.8"));
        }catch(NumberFormatException e){

        }catch(NullPointerException ne){

        }
    }

    @Override
    public void showVoliceAd() {
        super.showVoliceAd();
        SpeechVoiceSdk.getAdManger().showVoiceAd(getActivity(), this);
    }

    @Override
    public void onAdLoadSuccess(float ecpm) {
        hasLoadStarted = true;
        onSjmAdLoad();
    }

    @Override
    public void onAdLoadError(int code, String message) {
        onSjmAdError(new SjmAdError(code, message));
    }

    @Override
    public void onAdShow() {
        onSjmAdShow();
    }

    // The app's share of the reward the media gives.
    @Override
    public float getRewardInfo(int index, int playTime) {
        // Example: if the listener returns 10 and shareRatio is 0.8, the SDK receives 8.0.
        return onGetRewardInfo(index, playTime) * shareRatio;
    }

    @Override
    public void onRewardVerify(int rewardId, int ecpm, boolean isEcpmAd) {
        onSjmAdSuccess(rewardId, ecpm, isEcpmAd);
    }

    @Override
    public void onVoiceComplete() {
        onSjmVoiceComplete();
    }

    @Override
    public void onAdClose() {
        onSjmAdClose();
    }

    @Override
    public void onAdError(int code) {
        // The SDK supplies only a code here, so a fixed message is attached.
        onSjmAdError(new SjmAdError(code, "voice ad error"));
    }
}
