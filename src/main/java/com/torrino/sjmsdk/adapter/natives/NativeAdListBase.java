package com.torrino.sjmsdk.adapter.natives;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdData;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdListListener;
import com.torrino.sjmsdk.adapter.BaseAd;

import java.util.List;

/**
 * 原生自渲染广告列表父类: several ads a load, handed to the app's listener as one list.
 */
public abstract class NativeAdListBase extends BaseAd {
    protected SjmNativeAdListListener adListener;

    public NativeAdListBase(Activity activity, String posId, SjmNativeAdListListener listener) {
        // Null goes to BaseAd, as in NativeAdBase, and list events use adListener instead.
        super(activity, posId, null);
        this.adListener = listener;
        // Uses the same adType as NativeAdBase.
        adType = "NativeAd";
    }

    /**
     * adCount is not checked here, so each platform decides what zero or a negative count does.
     */
    public abstract void loadAd(int adCount);

    @Override
    protected void onSjmAdError(SjmAdError error) {
        if (adListener != null) {
            adListener.onSjmAdError(error);
        }
    }

    protected void onSjmNativeAdLoaded(List<SjmNativeAdData> adDataList) {
        if (adListener != null) {
            adListener.onSjmNativeAdLoaded(adDataList);
        }
    }
}
