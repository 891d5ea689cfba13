/*
 * Base for interstitial ad adapters. It forwards callbacks to the app listener and writes each
 * click, show, error and start event to an ad log, which it pushes through the parent class. While
 * isAdLoading is true, an error counts as a load failure: certain codes record a limit for the
 * position id in the SDK config, and adapterListener is told instead of adListener. A successful
 * load clears the flag, so later errors reach adListener.
 */
package com.torrino.sjmsdk.adapter;

import android.app.Activity;
import android.util.Log;

import com.torrino.sjmsdk.common.log.AdLog;
import com.torrino.sjmsdk.common.log.AdLogImpl;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import java.util.HashSet;

import mediation.AdapterEvents;

public abstract class InterstitialAdBase extends BaseAd {
	public SjmInterstitialAdListener adListener;
	protected String platform;
	public boolean isAdLoading;
	public AdapterEvents.AdapterListener adapterListener;
	public String Sjm_pm;
	
	/**
	 * Shared by every instance and filled on the first call to getPauseCodeList.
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

	public InterstitialAdBase(Activity activity, String posId, SjmInterstitialAdListener adListener) {
		super(activity, posId,adListener);
		adType = "InterstitialAd";
		this.adListener = adListener;
		adLog = new AdLogImpl(platform, posId);
		adLog.adType = "Interstitial";
	}
	public boolean isMuted = false;
	@Override
	protected void onSjmAdClicked(){
		super.onSjmAdClicked();
		adLog.logEvent("Event_Click", "onSjmAdClicked");
		super.onSjmPushLog(adLog);
	}
	public void onSjmAdClosed() {
		if(adListener!=null) {
			adListener.onSjmAdClosed();
		}
	}
	@Override
	protected void onSjmAdError(SjmAdError adError) {
		if(isAdLoading==true) {
			// Any of the six listed codes is recorded with sub-code 0; for example, error 5004
			// becomes addAdIdLimit(posId, 5004, 0).
			if(getPauseCodeList().contains(adError.getErrorCode())) {
				SjmSdkConfig.instance().addAdIdLimit(posId,adError.getErrorCode(),0);
			}
			// For code 6000 the message is searched in this order and only the first number found
			// is recorded, so a message holding both 100135 and 106001 records only 100135.
			if(adError.getErrorCode() == 6000) {
				String str = adError.getErrorMsg();
				if(str.contains("100133")) {
					SjmSdkConfig.instance().addAdIdLimit(posId,6000,100133);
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
			Log.d("main","setPlatAndId.adLog.Sjm_pm="+adLog.platform+",,adid="+adLog.adId);
			adLog.logEvent("Event_Error", adError.getErrorCode()+":"+adError.getErrorMsg());
			super.onSjmPushLog(adLog);
			// Load failures skip adListener, so the app hears only about errors raised outside
			// loading.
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
		// Cleared after the parent's handling, so from here on errors take the adListener branch.
		isAdLoading = false;
	}

	@Override
	protected void onSjmAdShow(){
		super.onSjmAdShow();
		adLog.logEvent("Event_Show", "onSjmAdShow");
		super.onSjmPushLog(adLog);
	}

	/**
	 * Left empty here for subclasses to override.
	 */
	public void loadAd() {
	}
	public void showAd(Activity activity) {
	}

	public void close() {
	}
	public void showAd() {
	}

	public void setAutoPlayMuted(boolean isMuted) {
		this.isMuted = isMuted;
	}

	AdLog adLog;
	/**
	 * Stores the platform reported on load failures, puts the platform and ad id on the log, then
	 * logs and pushes the start event.
	 */
	public void setPlatAndId(String platform, String adId) {
		Sjm_pm = platform;
		adLog.platform = platform;
		adLog.adId = adId;
		Log.d("main","setPlatAndId.Sjm_pm="+platform+",,adid="+adId);
		adLog.logEvent("Event_Start", "onSjmAdStart");
		super.onSjmPushLog(adLog);
	}

	public void showAsPopup() {

	}
}
