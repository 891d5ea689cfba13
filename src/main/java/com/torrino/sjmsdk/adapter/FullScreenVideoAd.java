/*
 * Base for full-screen video ads that reports click, show, start, error and video-finish events
 * through one reused AdLog and forwards callbacks to its listener. The listener is stored twice:
 * as BaseAd's baseAdListener for clicks, loads and shows, and as adListener for close, cache,
 * completion and non-loading errors. isAdLoading decides where errors go: to the mediation
 * adapterListener while loading, and to the app once onSjmAdLoaded has cleared it. Listed error
 * codes are registered as limits on the position in SjmSdkConfig.
 */
package com.torrino.sjmsdk.adapter;

import android.app.Activity;

import com.torrino.sjmsdk.common.log.AdLog;
import com.torrino.sjmsdk.common.log.AdLogImpl;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmFullScreenVideoAdListener;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import java.util.HashSet;

import mediation.AdapterEvents;

public abstract class FullScreenVideoAd extends BaseAd {
    public AdapterEvents.AdapterListener adapterListener;
    public String Sjm_pm;
    public boolean isAdLoading;
    protected String platform;


    /**
     * Static and filled lazily, so one set is shared by all FullScreenVideoAd instances, separate
     * from BannerAd's copy.
     */
    static HashSet<Integer> _pauseCodeList;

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

    AdLog adLog;

    public SjmFullScreenVideoAdListener adListener;

    public FullScreenVideoAd(Activity activity, String posId, SjmFullScreenVideoAdListener listener) {
        super(activity, posId, listener);
        this.adListener = listener;

        adType = "FullScreenVideoAd";

        //FullScreenVideo 埋点赋值
        adLog = new AdLogImpl(platform, posId);
        adLog.adType = "FullScreenVideo";
    }

    public void loadAd() {
    }

    public void showAd() {

    }

    @Override
    protected void onSjmAdClicked() {
        super.onSjmAdClicked();

        adLog.logEvent("Event_Click", "onSjmAdClicked");
        super.onSjmPushLog(adLog);
    }

    protected void onSjmAdClosed() {
        if (adListener != null) {
            adListener.onSjmAdClosed();
        }
    }

    @Override
    protected void onSjmAdError(SjmAdError error) {

        if ((isAdLoading)) {
            // A listed code is recorded with sub-code 0; for example, 5021 gives
            // addAdIdLimit(posId, 5021, 0).
            if (this.getPauseCodeList().contains(error.getErrorCode())) {
                SjmSdkConfig.instance().addAdIdLimit(this.posId, error.getErrorCode(), 0);
            }
            // Only the first sub-code found counts, in this order; a 6000 message naming both
            // "100126" and "106001" records 100126.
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
            adLog.logEvent("Event_Error", error.getErrorCode() + ":" + error.getErrorMsg());
            super.onSjmPushLog(adLog);

            // While loading, the app listener is not called; the adapter receives posId and the
            // platform name set by setPlatAndId.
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
    protected void onSjmAdLoaded() {
        super.onSjmAdLoaded();

        // Cleared after the listener call, so any error after a successful load reaches the app
        // listener rather than the adapter.
        isAdLoading = false;
    }

    @Override
    protected void onSjmAdShow() {
        super.onSjmAdShow();

        adLog.logEvent("Event_Show", "onSjmAdShow");
        super.onSjmPushLog(adLog);
    }

    protected void onSjmAdVideoCached() {
        if (adListener != null) {
            adListener.onSjmAdVideoCached();
        }
    }

    protected void onSjmAdVideoComplete() {
        if (adListener != null) {
            adListener.onSjmAdVideoComplete();
        }

        // Completion is logged as Event_finish and pushed at once, after the listener has been
        // told.
        adLog.logEvent("Event_finish", "onSjmAdVideoComplete");
        super.onSjmPushLog(adLog);
    }

    public void setPlatAndId(String platform, String id) {
        this.Sjm_pm = platform;
        adLog.platform = platform;
        adLog.posId = id;
        adLog.logEvent("Event_Start", "onSjmAdStart");
        super.onSjmPushLog(adLog);
    }

}
