/*
 * Base for banner ads that passes SDK callbacks on to the app listener and records click, show,
 * start and error events in one shared AdLog, which is pushed after every event. While isAdLoading
 * is set, errors go to the mediation adapterListener instead of the app. Certain error codes are
 * also registered as limits on the position in SjmSdkConfig. setPlatAndId should run before other
 * events so that the pushed log carries the chosen platform and id.
 */
package com.torrino.sjmsdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.common.log.AdLog;
import com.torrino.sjmsdk.common.log.AdLogImpl;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmBannerAdListener;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import java.util.HashSet;

import mediation.AdapterEvents;

/**
 * 广告Banner对象封装
 */
public abstract class BannerAd extends BaseAd implements SjmBannerAdListener {

    /**
     * Static, so the set is built once by getPauseCodeList and shared by every BannerAd instance.
     */
    static HashSet<Integer> _pauseCodeList;
    public AdapterEvents.AdapterListener adapterListener;
    public String Sjm_pm;
    public boolean isAdLoading;
    protected String platform;
    protected ViewGroup bannerContainer;

    AdLog adLog;

    protected SjmBannerAdListener adListener;

    protected int refreshInterval;

    public BannerAd(Activity activity, String posId, SjmBannerAdListener listener) {
        this(activity, posId, listener, null);
    }

    public BannerAd(Activity activity, String posId, SjmBannerAdListener listener, ViewGroup bannerContainer) {
        // The base gets a null listener, so BaseAd's own forwarding reaches nobody; this class
        // overrides the callbacks to use adListener instead.
        super(activity, posId, null);
        this.adListener = listener;
        setBannerContainer(bannerContainer);
        adType = "BannerAD";

        //banner埋点赋值
        adLog = new AdLogImpl(platform, posId);
        adLog.adType = "Banner";
    }

    private HashSet<Integer> getPauseCodeList() {
        if (_pauseCodeList == null) {
            _pauseCodeList = new HashSet<Integer>();
            _pauseCodeList.add(5013);
            _pauseCodeList.add(5004);
            _pauseCodeList.add(5005);
            _pauseCodeList.add(5009);
            _pauseCodeList.add(5021);
            _pauseCodeList.add(40020);
        }
        return _pauseCodeList;
    }

    public void loadAD() {
    }

    public void refreshBanner() {
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    @Override
    public void onSjmAdClicked() {
        if (this.adListener != null) {
            this.adListener.onSjmAdClicked();
        }

        adLog.logEvent("Event_Click", "onSjmAdClicked");
        super.onSjmPushLog(adLog);
    }

    @Override
    public void onSjmAdClosed() {
        if (this.adListener != null) {
            this.adListener.onSjmAdClosed();
        }

    }

    @Override
    public void onSjmAdError(SjmAdError error) {
        if ((isAdLoading)) {
            // A code in the pause set is recorded with sub-code 0; for example, error 5004 calls
            // addAdIdLimit(posId, 5004, 0).
            if (this.getPauseCodeList().contains(error.getErrorCode())) {
                SjmSdkConfig.instance().addAdIdLimit(this.posId, error.getErrorCode(), 0);
            }
            // For code 6000 the message is searched for four sub-codes in this order and only the
            // first match is recorded. A message containing "100135" gives addAdIdLimit(posId,
            // 6000, 100135); no match records nothing.
            if (error.getErrorCode() == 6000) {
                String errMsg = error.getErrorMsg();
                if (errMsg.contains("100133")) {
                    SjmSdkConfig.instance().addAdIdLimit(this.posId, error.getErrorCode(), 100133);
                } else if (errMsg.contains("100135")) {
                    SjmSdkConfig.instance().addAdIdLimit(this.posId, error.getErrorCode(), 100135);
                } else if (errMsg.contains("100126")) {
                    SjmSdkConfig.instance().addAdIdLimit(this.posId, error.getErrorCode(), 100126);
                } else if (errMsg.contains("106001")) {
                    SjmSdkConfig.instance().addAdIdLimit(this.posId, error.getErrorCode(), 106001);
                }
            }
            // The detail joins code and message with a colon, so error 999001 logs "999001:"
            // followed by its text.
            adLog.logEvent("Event_Error", error.getErrorCode() + ":" + error.getErrorMsg());
            super.onSjmPushLog(adLog);

            // While loading, the app listener is not called; only adapterListener hears of the
            // failure, with posId and the platform from setPlatAndId.
            if (this.adapterListener != null) {
                this.adapterListener.onAdLoadFail(this.posId, this.Sjm_pm, error);
            }
        } else {
            if (this.adListener != null) {
                this.adListener.onSjmAdError(error);
            }
            adLog.logEvent("Event_Error", error.getErrorCode() + ":" + error.getErrorMsg());
            super.onSjmPushLog(adLog);
        }
    }

    @Override
    public void onSjmAdLoaded() {
        if (this.adListener != null) {
            this.adListener.onSjmAdLoaded();
        }
    }


    @Override
    public void onSjmAdShow() {
        if (this.adListener != null) {
            this.adListener.onSjmAdShow();
        }

        adLog.logEvent("Event_Show", "onSjmAdShow");
        super.onSjmPushLog(adLog);
    }

    public void setPlatAndId(String platform, String id) {
        this.Sjm_pm = platform;
        adLog.platform = platform;
        adLog.posId = id;
        // Only this version sets SjmPosId; FullScreenVideoAd's setPlatAndId leaves it unchanged.
        SjmPosId = id;
        adLog.logEvent("Event_Start", "onSjmAdStart");
        super.onSjmPushLog(adLog);
    }

    public void setRefresh(int value) {
        this.refreshInterval = value;
    }
}
