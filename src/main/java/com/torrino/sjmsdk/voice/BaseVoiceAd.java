/*
 * Base for voice ad adapters. It holds the activity weakly, along with the listener, the position
 * id and an AdLog. Each protected hook first calls the listener when one is set, then records an
 * event. The error, show, success, complete and setPlatAndId paths also push the log through
 * onSjmPushLog, while close and load only record. Subclasses call these hooks from network
 * callbacks.
 */
package com.torrino.sjmsdk.voice;

import android.app.Activity;
import android.util.Log;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmVoliceAdListener;
import com.torrino.sjmsdk.common.log.AdLog;
import com.torrino.sjmsdk.common.log.AdLogImpl;
import com.torrino.sjmsdk.adapter.AdLogReporter;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class BaseVoiceAd  extends AdLogReporter {
    /**
     * Returns null once the activity has been collected; the push-log calls receive that value as
     * is.
     */
    protected Activity getActivity() {
        if (activityReference != null) {
            return activityReference.get();
        }
        return null;
    }
    public String Sjm_pm;
    public String SjmPosId = "";
    protected String platform;
    protected String posId;
    AdLog adLog ;

    protected SjmVoliceAdListener adListener;
    public boolean isAdLoading;
    protected JSONObject params;
    protected WeakReference<Activity> activityReference;

    public BaseVoiceAd(Activity activity, SjmVoliceAdListener adListener, String posId)
    {
        activityReference = new WeakReference<>(activity);
        this.adListener = adListener;
        this.posId = posId;
        // platform has not been assigned at this point, so the log's platform stays null until
        // setPlatAndId fills it.
        adLog = new AdLogImpl(platform,posId);
        adLog.category="voice";
    }

    public void loadVoliceAd() {};

    public void showVoliceAd() {};

    public SjmVoliceAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(SjmVoliceAdListener adListener) {
        this.adListener = adListener;
    }

    public void setParams(JSONObject params)
    {
        this.params = params;
    }

    /**
     * Without a listener the reward equals the index, e.g. index 3 gives 3.0.
     */
    protected float onGetRewardInfo(int index, int playTime) {
        float ret = index;
        if (adListener != null) {
            ret = adListener.onGetRewardInfo(index, playTime);
        }
        return ret;
    }

    // 关闭
    protected void onSjmAdClose() {
        if (adListener != null) {
            adListener.onSjmAdClose();
        }
        adLog.logEvent("Event_Other","");
    }

    // 出错
    protected void onSjmAdError(SjmAdError adError) {
        // Only writes to the Android debug log and does not affect the flow.
        Log.d("main",isAdLoading + ",SjmSdkConfig.isDebug"+ SjmSdkConfig.isDebug);

        if (adListener != null) {
            adListener.onSjmAdError(adError);
        }

        // adError must be non-null, since its code and message are read here.
        adLog.logEvent("Event_Error",adError.getErrorCode()+":"+adError.getErrorMsg());
        onSjmPushLog(getActivity(),adLog);
    }

    // 加载
    protected void onSjmAdLoad() {
        if (adListener != null) {
            adListener.onSjmAdLoad();
        }
        adLog.logEvent("Event_Load","");
    }

    // 展示
    protected void onSjmAdShow() {
        if (adListener != null) {
            adListener.onSjmAdShow();
        }
        adLog.logEvent("Event_Show","");
        onSjmPushLog(getActivity(),adLog);
    }

    // 成功
    protected void onSjmAdSuccess(int rewardId, int ecpm, boolean isEcpmAd) {
        if (adListener != null) {
            adListener.onSjmAdSuccess(rewardId,ecpm,isEcpmAd);
        }
        adLog.logEvent("Event_finish",""+ecpm);
        onSjmPushLog(getActivity(),adLog);
    }

    // 广告结束
    protected void onSjmVoiceComplete() {
        if (adListener != null) {
            adListener.onSjmVoiceComplete();
        }
        adLog.logEvent("Event_Other","onSjmVoiceComplete");
        onSjmPushLog(getActivity(),adLog);
    }

    /**
     * Call this before other events so later logs carry the platform and id; it records and pushes
     * Event_Start at once.
     */
    public void setPlatAndId(String sjmPlatform, String sjmPosId)
    {
        this.Sjm_pm = sjmPlatform;
        this.SjmPosId = sjmPosId;
        this.adLog.platform=sjmPlatform;
        this.adLog.posId = sjmPosId;
        adLog.logEvent("Event_Start","");
        onSjmPushLog(getActivity(),adLog);
    }

    public void setUserId(String userId)
    {
        this.adLog.userId = userId;
    }


}
