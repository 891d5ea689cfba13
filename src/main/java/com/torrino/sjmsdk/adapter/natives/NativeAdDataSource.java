package com.torrino.sjmsdk.adapter.natives;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.torrino.sjmsdk.ad.natives.SjmMediaView;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdContainer;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdEventListener;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdMediaListener;

import java.util.List;

/**
 * What a platform's native ad gives SjmNativeAdData.
 */
public interface NativeAdDataSource {
    /**
     * The container and click views come straight from SjmNativeAdData.bindAdToView.
     */
    void bindAdToView(Context context, SjmNativeAdContainer container, FrameLayout.LayoutParams layoutParams, List<View> clickViews);

    /**
     * The DSP's native ads carry no video, so its implementation may only store the listener.
     */
    void bindMediaView(SjmMediaView mediaView, SjmNativeAdMediaListener listener);

    void setNativeAdEventListener(SjmNativeAdEventListener listener);

    void destroy();

    void resume();

    int getAdPatternType();

    double getAppPrice();

    int getAppScore();

    int getAppStatus();

    String getCTAText();

    String getDesc();

    long getDownloadCount();

    int getECPM();

    String getECPMLevel();

    String getIconUrl();

    /**
     * May hold several images, while getImgUrl returns a single one.
     */
    List<String> getImgList();

    String getImgUrl();

    int getPictureHeight();

    int getPictureWidth();

    int getProgress();

    String getTitle();

    int getVideoDuration();

    boolean isAppAd();
}
