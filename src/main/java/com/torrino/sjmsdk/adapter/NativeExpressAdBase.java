/*
 * Base for native express ad adapters that show into a given container; it holds size and autoplay
 * settings for subclasses. Clicks, shows, errors and the start event are each written to an ad log
 * and pushed through the parent class. An error while isAdLoading is true is a load failure:
 * listed codes limit the position id in the SDK config and adapterListener is told; otherwise the
 * error goes to adListener. onSjmAdLoaded clears the flag.
 */
package com.torrino.sjmsdk.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.torrino.sjmsdk.common.log.AdLog;
import com.torrino.sjmsdk.common.log.AdLogImpl;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmNativeExpressAdListener;
import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import java.util.HashSet;

import mediation.AdapterEvents;

public abstract class NativeExpressAdBase extends BaseAd {
	public SjmNativeExpressAdListener adListener;
	protected String platform;
	protected SjmSize size;
	protected boolean isAutoPlay = false;
	protected ViewGroup container;
	public boolean isAdLoading;
	public AdapterEvents.AdapterListener adapterListener;
	public String Sjm_pm;
	/**
	 * One set for all instances, built lazily by getPauseCodeList.
	 */
	static HashSet<Integer> _pauseCodeList;

	// error codes after which the position id gets limited
	private HashSet<Integer> getPauseCodeList(){
		if(_pauseCodeList==null){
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

	public NativeExpressAdBase(Activity activity, String posId, SjmNativeExpressAdListener adListener, ViewGroup container) {
		super(activity, posId,adListener);
		adType = "NativeExpress";
		this.adListener = adListener;
		this.container=container;
		adLog = new AdLogImpl(platform, posId);
		adLog.adType = "NativeExpress";
	}
	@Override
	protected void onSjmAdClicked(){
		super.onSjmAdClicked();
		adLog.logEvent("Event_Click", "onSjmAdClicked");
		super.onSjmPushLog(adLog);
	}
	protected void onSjmAdClosed() {
		if(adListener!=null) {
			adListener.onSjmAdClosed();
		}
	}
	@Override
	protected void onSjmAdError(SjmAdError adError) {
		Log.d("main","onSjmAdError.isAdLoading="+isAdLoading);
		if(isAdLoading==true) {
			// Codes in the pause set are limited with sub-code 0; code 6000 instead uses the first
			// of four numbers found in its message, tried in the order written.
			if(getPauseCodeList().contains(adError.getErrorCode())) {
				SjmSdkConfig.instance().addAdIdLimit(posId,adError.getErrorCode(),0);
			}
			if(adError.getErrorCode()== 6000) {
				String str = adError.getErrorMsg();
				if(str.contains("100133")) {
					SjmSdkConfig.instance().addAdIdLimit(posId, 6000,100133);
				}
				else if(str.contains("100135")) {
					SjmSdkConfig.instance().addAdIdLimit(posId,6000,100135);
				}
				else if(str.contains("100126")) {
					SjmSdkConfig.instance().addAdIdLimit(posId,6000,100126);
				}
				else if(str.contains("106001")) {
					SjmSdkConfig.instance().addAdIdLimit(posId,6000,106001);
				}
			}
			adLog.logEvent("Event_Error", adError.getErrorCode()+":"+adError.getErrorMsg());
			super.onSjmPushLog(adLog);
			// The app listener is not called for errors during loading.
			if(adapterListener!=null) {
				adapterListener.onAdLoadFail(posId, Sjm_pm,adError);
			}
		}
		else {
			if(adListener!=null) {
				adListener.onSjmAdError(adError);
			}
			adLog.logEvent("Event_Error", adError.getErrorCode()+":"+adError.getErrorMsg());
			super.onSjmPushLog(adLog);
		}
	}

	@Override
	protected void onSjmAdLoaded() {
		super.onSjmAdLoaded();
		isAdLoading = false;
	}

	@Override
	protected void onSjmAdShow(){
		super.onSjmAdShow();
		adLog.logEvent("Event_Show", "onSjmAdShow");
		super.onSjmPushLog(adLog);
	}

	/**
	 * Empty here; subclasses supply the load.
	 */
	public void loadAd() {
	}


	AdLog adLog;
	/**
	 * Sets the platform that later load failures report to adapterListener, stamps the log with
	 * platform and ad id, and pushes the start event.
	 */
	public void setPlatAndId(String platform, String adId) {
		Sjm_pm = platform;
		adLog.platform = platform;
		adLog.adId = adId;
		adLog.logEvent("Event_Start", "onSjmAdStart");
		super.onSjmPushLog(adLog);
	}

	public void setAutoPlay(boolean isAutoPlay) {
		this.isAutoPlay = isAutoPlay;
	}

	/**
	 * Only stored; this class itself never reads size or isAutoPlay.
	 */
	public void setSize(SjmSize size) {
		this.size = size;
	}

}
