/*
 * Base for adapters that load a list of native express ads, with the count passed to loadAd. The
 * parent is built with a null listener and the list listener is kept here; close events are
 * dropped. Each click, show, error and start event is logged and pushed. Errors during loading
 * limit the position id for some codes and go to adapterListener, while other errors reach
 * adListener.
 */
package com.torrino.sjmsdk.adapter;

import android.app.Activity;

import com.torrino.sjmsdk.common.log.AdLog;
import com.torrino.sjmsdk.common.log.AdLogImpl;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmNativeExpressAdListListener;
import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import java.util.HashSet;

import mediation.AdapterEvents;

public abstract class NativeExpressAdListBase extends BaseAd {
	public SjmNativeExpressAdListListener adListener;
	protected String platform;
	protected SjmSize size;
	protected boolean isAutoPlay = false;
	public boolean isAdLoading;
	public AdapterEvents.AdapterListener adapterListener;
	public String Sjm_pm;
	/**
	 * Static, so one set serves every instance; built on the first call to getPauseCodeList.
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

	public NativeExpressAdListBase(Activity activity, String posId, SjmNativeExpressAdListListener adListener) {
		super(activity, posId, null);
		adType = "NativeExpress";
		this.adListener = adListener;
		adLog = new AdLogImpl(platform, posId);
		adLog.adType = "NativeExpress";
	}
	@Override
	protected void onSjmAdClicked(){
		super.onSjmAdClicked();
		adLog.logEvent("Event_Click", "onSjmAdClicked");
		super.onSjmPushLog(adLog);
	}
	/**
	 * Left empty, so no close callback reaches the list listener from this class.
	 */
	protected void onSjmAdClosed() {
	}
	@Override
	protected void onSjmAdError(SjmAdError adError) {
		if(isAdLoading==true) {
			if(getPauseCodeList().contains(adError.getErrorCode())) {
				// For example, error 5021 records addAdIdLimit(posId, 5021, 0).
				SjmSdkConfig.instance().addAdIdLimit(posId,adError.getErrorCode(),0);
			}
			// Only the first match among the four numbers is stored, in the order checked.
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
		// After a load, errors skip the load-failure branch and go to adListener.
		isAdLoading = false;
	}

	@Override
	protected void onSjmAdShow(){
		super.onSjmAdShow();
		adLog.logEvent("Event_Show", "onSjmAdShow");
		super.onSjmPushLog(adLog);
	}

	/**
	 * Empty here; adCount is not used by this class.
	 */
	public void loadAd(int adCount) {
	}

	AdLog adLog;
	/**
	 * Saves the platform for later load-failure reports, sets the log's platform and ad id, then
	 * logs and pushes the start event.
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

	public void setSize(SjmSize size) {
		this.size = size;
	}

}
