/*
 * Root of the ad-format classes. It holds the position id, a weak Activity reference and one
 * SjmAdListener, and forwards click, load, show and error callbacks to that listener when one is
 * set. The helper methods raise SDK-side errors through onSjmAdError, so a subclass override of
 * that method handles them too. onSjmPushLog sends an AdLog using the current Activity as the
 * Context.
 */
package com.torrino.sjmsdk.adapter;

import android.app.Activity;

import com.torrino.sjmsdk.common.log.AdLog;
import com.torrino.sjmsdk.common.log.AdLogSender;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmAdListener;

import java.lang.ref.WeakReference;

import net.HttpRequest;

import org.json.JSONObject;

/**
 * 每一个广告形式父类
 */
public abstract class BaseAd {

    protected String posId;
    public String SjmPosId;
    /**
     * Weak, so an ad object does not keep its Activity alive; getActivity returns null once the
     * Activity is gone.
     */
    protected WeakReference<Activity> activityReference;
    protected String adType;
    protected SjmAdListener baseAdListener;
    protected JSONObject params;

    public boolean confirm_dialog = false;

    public BaseAd(Activity activity, String posId, SjmAdListener listener) {
        this.activityReference = new WeakReference<Activity>(activity);
        this.posId = posId;
        this.baseAdListener = listener;
    }

    protected void SjmAdNotFound() {
        // Goes through the overridable onSjmAdError, so in BannerAd or FullScreenVideoAd this
        // error follows their split between loading and loaded.
        onSjmAdError(new SjmAdError(999000, "未找到广告位"));
    }

    protected Activity getActivity() {
        if (this.activityReference != null) {
            return this.activityReference.get();
        }
        return null;
    }

    public int getExt() {
        return -1;
    }


    protected void onSjmAdClicked() {
        if (this.baseAdListener != null) {
            this.baseAdListener.onSjmAdClicked();
        }
    }

    protected void onSjmAdError(SjmAdError error) {
        if (this.baseAdListener != null) {
            this.baseAdListener.onSjmAdError(error);
        }
    }

    protected void onSjmAdLoaded() {
        if (this.baseAdListener != null) {
            this.baseAdListener.onSjmAdLoaded();
        }
    }

    protected void onSjmAdShow() {
        if (this.baseAdListener != null) {
            this.baseAdListener.onSjmAdShow();
        }
    }

    protected void sjmAdHasInvalid() {
        onSjmAdError(new SjmAdError(999003, "广告已过期，请重新请求广告后进行广告展示！"));
    }

    protected void sjmAdHasShown() {
        onSjmAdError(new SjmAdError(999002, "此条广告已经展示过，请再次请求广告后进行广告展示！"));
    }

    protected void sjmAdNotLoaded() {
        onSjmAdError(new SjmAdError(999001, "广告尚未加载成功！"));
    }

    protected void sjmAdRenderFail() {
        onSjmAdError(new SjmAdError(999004, "广告渲染失败！"));
    }

    public void onSjmPushLog(AdLog adLog)
    {
        // getActivity() can be null here once the Activity has been collected, and it is passed to
        // the sender unchanged.
        AdLogSender sender = new AdLogSender(getActivity(), new HttpRequest.LogCallback() {
            @Override
            public void onResult(JSONObject jsonObject, String response) {

            }
        });
        sender.send(adLog);
    }
}
