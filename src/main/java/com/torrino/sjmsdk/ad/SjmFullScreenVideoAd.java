package com.torrino.sjmsdk.ad;

import android.app.Activity;

import com.torrino.sjmsdk.adapter.FullScreenVideoAd;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import ads.adapter.FullScreenVideoAdAdapter;

/**
 * 全屏视频广告: loads the position's configured ad through the DSP's full-screen adapter.
 */
public class SjmFullScreenVideoAd extends FullScreenVideoAd {

    private FullScreenVideoAd adapter;

    public SjmFullScreenVideoAd(Activity activity, String posId, SjmFullScreenVideoAdListener adListener) {
        super(activity, posId, adListener);
        SjmSdkConfig.AdConfig config = SjmSdkConfig.instance().getAdConfig(posId, adType);
        // A missing or invalid config leaves adapter null, so loadAd and showAd then do nothing.
        if (config == null || !config.isValid()) {
            onSjmAdError(new SjmAdError(999999, "未找到广告位"));
            return;
        }
        adapter = new FullScreenVideoAdAdapter(activity, config.posId, adListener);
        // Built with the config's posId but tagged with the app's own posId.
        adapter.setPlatAndId(config.platform, posId);
    }

    @Override
    public void loadAd() {
        if (adapter != null) {
            adapter.loadAd();
        }
    }

    @Override
    public void showAd() {
        if (adapter != null) {
            adapter.showAd();
        }
    }
}
