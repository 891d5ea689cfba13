/*
 * Base for rewarded-video ads. It is built on AdLogReporter rather than BaseAd, so it keeps its
 * own weak Activity reference and position id. It stores reward settings for subclasses (user id,
 * reward name and amount, extra data, volume, second verification), which keep their defaults
 * until the setters change them. Each protected callback forwards to the SjmRewardVideoAdListener
 * only when one is set. Subclasses must implement loading, both show forms, destroy, the shown
 * check and the expiry timestamp.
 */
package com.torrino.sjmsdk.adapter;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmRewardVideoAdListener;

import java.lang.ref.WeakReference;

/**
 * 激励视频广告父类
 *
 */

public abstract class RewardVideoAd extends AdLogReporter {

    /**
     * Weak, so the ad does not keep the Activity alive; getActivity returns null after the
     * Activity is collected.
     */
    protected WeakReference<Activity> activityReference;
    protected String posId;
    protected String userId = "defaultUserId";
    protected String rewardName = "默认奖励";
    protected int rewardAmount = 1;
    protected String extra = "";
    protected boolean volumeOn;
    protected SjmRewardVideoAdListener adListener;
    protected boolean needSecondVerity = false;

    public RewardVideoAd(Activity activity, String posId, SjmRewardVideoAdListener listener) {
        // The three-argument form starts with volume on.
        this(activity, posId, listener, true);
    }

    public RewardVideoAd(Activity activity, String posId, SjmRewardVideoAdListener listener, boolean volumeOn) {
        this.activityReference = new WeakReference<Activity>(activity);
        this.adListener = listener;
        this.posId = posId;
        this.volumeOn = volumeOn;
    }

    protected Activity getActivity() {
        if (this.activityReference != null) {
            return this.activityReference.get();
        }
        return null;
    }

    protected SjmRewardVideoAdListener getAdListener() {
        // Returns adListener, which is null when none is set, so callers still test for null.
        if (this.adListener != null) {
            return this.adListener;
        }
        return null;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setNeedSecondVerity(boolean needSecondVerity) {
        this.needSecondVerity = needSecondVerity;
    }


    protected void onSjmAdClick() {
        if (getAdListener() != null) {
            getAdListener().onSjmAdClick();
        }
    }

    protected void onSjmAdClose() {
        if (getAdListener() != null) {
            getAdListener().onSjmAdClose();
        }
    }

    protected void onSjmAdError(SjmAdError error) {
        if (getAdListener() != null) {
            getAdListener().onSjmAdError(error);
        }
    }

    protected void onSjmAdExpose() {
        if (getAdListener() != null) {
            getAdListener().onSjmAdExpose();
        }
    }

    protected void onSjmAdLoaded(String posId) {
        if (getAdListener() != null) {
            getAdListener().onSjmAdLoaded(posId);
        }
    }

    /**
     * The userId given here is passed on as is; nothing compares it with the stored userId field.
     */
    protected void onSjmAdReward(String userId) {
        if (getAdListener() != null) {
            getAdListener().onSjmAdReward(userId);
        }
    }

    protected void onSjmAdShow() {
        if (getAdListener() != null) {
            getAdListener().onSjmAdShow();
        }
    }

    protected void onSjmAdShowError(SjmAdError error) {
        if (getAdListener() != null) {
            getAdListener().onSjmAdShowError(error);
        }
    }

    /**
     * tradeId, tradeNo and ext reach the listener unchanged.
     */
    protected void onSjmAdTradeId(String tradeId, String tradeNo, boolean ext) {
        if (getAdListener() != null) {
            getAdListener().onSjmAdTradeId(tradeId, tradeNo, ext);
        }
    }

    protected void onSjmAdVideoCached() {
        if (getAdListener() != null) {
            getAdListener().onSjmAdVideoCached();
        }
    }

    protected void onSjmAdVideoComplete() {
        if (getAdListener() != null) {
            getAdListener().onSjmAdVideoComplete();
        }
    }

    /**
     * 加载广告
     */
    public abstract void loadAd();

    /**
     * 展示广告
     */
    public abstract void showAD(Activity activity);
    public abstract void showAD();
    public abstract void destroy();

    public abstract boolean hasShown();

    public abstract long getExpireTimestamp();

}
