/*
 * Runs an interstitial ad through one ad-network adapter at a time, chosen from the SDK config for
 * this position id. Every load, show and close call is passed on to that adapter. The wrapper
 * registers itself as the adapter's listener. When onAdLoadFail reports a new error id, the id is
 * cached and a replacement config is requested that excludes the cached ids. The adapter is then
 * rebuilt and loaded again. A repeated id ends the chain with an error to the caller. The
 * constructor only builds the first adapter, so loadAd must still be called.
 */
package com.torrino.sjmsdk.ad;

import baidu.BaiduInterstitialAdapter;
import baidu.BaiduInterstitialNativeAdapter;
import baidu.BaiduInterstitialOtherAdapter;
import baidu.BaiduInterstitialVideoAdapter;

import android.app.Activity;
import android.util.Log;

import mediation.AdapterEvents;

import com.torrino.sjmsdk.SjmSdk;
import com.torrino.sjmsdk.adapter.InterstitialAdBase;
import com.torrino.sjmsdk.adapter.JsonCallback;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;
import com.torrino.sjmsdk.kuaishou.KsInterstitialAd;

import mtg.MtgInterstitialAdapter;

import ww.WwInterstitialAdapter;
import ww.WwVideoInterstitialAdapter;

import sig.SigInterstitialAdapter;

import ads.adapter.InterstitialAdAdapter;

import gdt.GdtInterstitialAdapter;
import gdt.GdtSdk;

import java.util.HashSet;

import tt.TtChapinInterstitialAdapter;
import tt.TtInterstitialAdapter;
import tt.TtSdk;

import yx.YxInterstitialAdapter;

import preload.PreloadManager;

public class SjmInterstitialAd  extends InterstitialAdBase implements AdapterEvents.AdapterListener {

    /**
     * Current delegate, replaced on each fallback; while it is null, the forwarding methods do
     * nothing.
     */
    private InterstitialAdBase adapter;
    /**
     * Error ids already reported for this instance; passed to getAdConfigLunXun so the fallback
     * lookup can exclude them.
     */
    HashSet<String> errorIdCache;
    /**
     * Set when a fallback lookup returns no usable config after an error; it is never cleared, so
     * executeLoad stops loading from then on.
     */
    boolean isError;

    public SjmInterstitialAd(final Activity activity, final String posId, final SjmInterstitialAdListener adListener) {
        super(activity,posId,adListener);

        // Creates the failure set before the first setAdapter, because onAdLoadFail reads it
        // without a null check.
        if(errorIdCache == null)
            errorIdCache = new HashSet<>();

        PreloadManager.getInstance().record(posId);

        // adType comes from InterstitialAdBase and selects the interstitial entry for this
        // position.
        SjmSdkConfig.AdConfig config = SjmSdkConfig.instance().getAdConfig(posId, adType);

        // A null error means an invalid first config is reported as the generic 999999 error
        // rather than as a network error.
        setAdapter(config,null);
    }

    /**
     * Rebuilds the adapter from the next config for this position and platform, and loads it
     * unless setAdapter has just flagged isError.
     */
    private void executeLoad(String errorId, final String platform, SjmAdError adError)
    {
        SjmSdkConfig.AdConfig config = SjmSdkConfig.instance().getAdConfigLunXun(posId, adType,errorIdCache,platform);
        setAdapter(config,adError);
        if(isError == false) {
            loadAd();
        }
    }

    /**
     * Picks the concrete adapter by comparing config.platform with string literals, where the
     * first match wins, then applies shared settings. Options from extraInfo can change which
     * adapter class is used.
     */
    private void setAdapter(SjmSdkConfig.AdConfig config, SjmAdError adError)
    {
        // With an adError (fallback path), the last network error goes to the previous adapter's
        // listener and isError is set. Otherwise the generic error is raised here. In both cases
        // the adapter field is left unchanged.
        if(config == null||(config.isValid() == false)) {
            if (adError != null) {
                isError = true;
                adapter.adListener.onSjmAdError(adError);
            } else {
                onSjmAdError(new SjmAdError(999999, "未找到广告位"));
            }
            return;
        }

        if(config.platform.equals("")){
            Log.d("test","sjmInterstitialAd.gdt");
            GdtSdk.init(getActivity(), "", "");
            adapter = new GdtInterstitialAdapter(getActivity(),config.posId,adListener);
        }
        else if(config.platform.equals("")){
            Log.d("test","sjmInterstitialAd.GDT2");
            GdtSdk.init(getActivity(), "", "");
            adapter = new GdtInterstitialAdapter(getActivity(),config.posId,adListener);
        }
        else if(config.platform.equals("TT")){
            Log.d("test","sjmInterstitialAd.TT");
            TtSdk.init(getActivity(), "", "");
            // Defaults to 0; a missing or non-integer key throws inside the try and keeps the
            // default. 0 selects TtInterstitialAdapter and any other value selects the chapin
            // variant, e.g. {"is_chapin":1} gives TtChapinInterstitialAdapter.
            int is_chapin= 0;
            try {
                if(config.extraInfo != null) {
                    is_chapin = config.extraInfo.getInt("is_chapin");
                }
            }catch(Exception e){

            }
            if(is_chapin == 0)
                adapter = new TtInterstitialAdapter(getActivity(),config.posId,adListener);
            else
                adapter = new TtChapinInterstitialAdapter(getActivity(),config.posId,adListener);
        }
        else if(config.platform.equals("")){
            Log.d("test","sjmInterstitialAd.sjm");
            adapter = new InterstitialAdAdapter(getActivity(),config.posId,adListener);
            // This adapter also gets the mediation posId, not only the network's config.posId.
            adapter.SjmPosId = posId;
        }
        else if(config.platform.equals("")) {
            Log.d("test","sjmInterstitialAd.BD");
            // Defaults to 1, so a missing key selects BaiduInterstitialAdapter. 2, 3 and 4 select
            // the video, native and other adapters. Any other value builds nothing and leaves the
            // previous adapter in place.
            int is_chapin= 1;
            try {
               if(config.extraInfo != null) {
                   is_chapin = config.extraInfo.getInt("is_chapin");
               }
            }catch(Exception e){

            }
            if(is_chapin == 1) {
                adapter = new BaiduInterstitialAdapter(getActivity(), config.posId, adListener);
            }
            else if(is_chapin == 2) {
                adapter = new BaiduInterstitialVideoAdapter(getActivity(), config.posId, adListener);
            }else if(is_chapin == 3) {
                adapter = new BaiduInterstitialNativeAdapter(getActivity(), config.posId, adListener);
            }else if(is_chapin == 4) {
                adapter = new BaiduInterstitialOtherAdapter(getActivity(), config.posId, adListener);
            }
        }
        else if(config.platform.equals("")) {
            Log.d("test","sjmInterstitialAd.yx");
            adapter = new YxInterstitialAdapter(getActivity(), config.posId, adListener);
        }
        else if(config.platform.equals("")) {
            Log.d("test","sjmInterstitialAd.ks");
            // initSdk == 1 asks for the network SDK to be initialised with the application context
            // before the adapter is built.
            if(config.initSdk == 1)
                SjmSdk.initKs(getActivity().getApplicationContext());
            adapter = new KsInterstitialAd(getActivity(), config.posId, adListener);
        }
        else if(config.platform.equals("ww")) {
            Log.d("test","sjmInterstitialAd.ww");
            // Only videoimg == 1 selects the video interstitial; a missing key or any other value
            // gives the plain one.
            int videoimg = 0;
            try {
                if(config.extraInfo != null) {
                    videoimg = config.extraInfo.getInt("videoimg");
                }
            }catch(Exception e){

            }
            if (videoimg == 1) {
                adapter = new WwVideoInterstitialAdapter(getActivity(), config.posId, adListener);
            } else {
                adapter = new WwInterstitialAdapter(getActivity(), config.posId, adListener);
            }
        }
        else if(config.platform.equals("")) {
            Log.d("test","sjmInterstitialAd.sig");
            if(config.initSdk == 1)
                SjmSdk.initSig(getActivity().getApplicationContext());

            adapter = new SigInterstitialAdapter(getActivity(), config.posId, adListener);
        }
        else if(config.platform.equals("")) {
            Log.d("test","sjmInterstitialAd.MTG");
            // optString returns an empty string for a missing unitID, and showCode also stays
            // empty when extraInfo is null.
            String showCode = "";
            try {
                if(config.extraInfo != null) {
                    showCode = config.extraInfo.optString("unitID");
                }
            }catch(Exception e){

            }
            adapter = new MtgInterstitialAdapter(getActivity(), config.posId, showCode,adListener);
        }


        // Adapters that implement JsonCallback receive the raw extraInfo, which can be null.
        if((adapter!= null) && (JsonCallback.class.isAssignableFrom(adapter.getClass()))) {
            ((JsonCallback)adapter).onResult(config.extraInfo);
        }

        if(adapter != null) {
            // Tags the adapter with the config's platform and this wrapper's posId, not the
            // network id.
            adapter.setPlatAndId(config.platform, posId);
            // Routes adapter events such as onAdLoadFail back here so the fallback chain can run.
            adapter.adapterListener = this;
            adapter.isAdLoading = true;
            // Only confirmDialog == 1 turns the confirm dialog on.
            adapter.confirm_dialog = config.confirmDialog == 1;
        }
        else {

            // Reached only if no adapter has been built at all, neither now nor on an earlier
            // pass.
            Log.d("test", "sjmSplashAd.adapter == null");
        }
    }

    @Override
    public void close() {
        if (adapter != null) {
            adapter.close();
        }
    }

    /**
     * Delegates to the current adapter; loading is silently skipped when none exists.
     */
    @Override
    public void loadAd() {
        if (adapter != null) {
            adapter.loadAd();
        }
    }
    @Override
    public void onAdLoadFail(String errorId, String platform, SjmAdError adError) {
        if(errorIdCache.contains(errorId) == false)
        {
            errorIdCache.add(errorId);
            executeLoad(errorId,platform,adError);
        }else{
            onSjmAdError(adError);
        }

    }

    @Override
    public void setAutoPlayMuted(boolean autoPlayMuted) {
        // Updates the base state and the current adapter.
        super.setAutoPlayMuted(autoPlayMuted);
        if (adapter != null) {
            adapter.setAutoPlayMuted(autoPlayMuted);
        }
    }

    @Override
    public void showAd() {
        if (adapter != null) {
            adapter.showAd();
        }
    }

    /**
     * Same as showAd, but displays on the given activity.
     */
    @Override
    public void showAd(Activity activity) {
        if (adapter != null) {
            adapter.showAd(activity);
        }
    }

    @Override
    public void showAsPopup() {
        if (adapter != null) {
            adapter.showAsPopup();
        }
    }
}
