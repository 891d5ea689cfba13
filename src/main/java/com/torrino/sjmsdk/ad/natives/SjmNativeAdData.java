package com.torrino.sjmsdk.ad.natives;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.torrino.sjmsdk.adapter.natives.NativeAdDataSource;

import java.util.List;

/**
 * The native ad an app receives; every call is handed on to the platform's data source.
 */
public class SjmNativeAdData {
    /**
     * Every call below goes to this source, and nothing is cached or checked here.
     */
    private final NativeAdDataSource source;

    /**
     * source is not checked, so a null source fails on the first call.
     */
    public SjmNativeAdData(NativeAdDataSource source) {
        this.source = source;
    }

    /**
     * The layout params and click views are handed on unchanged, and the source decides how they
     * are used.
     */
    public void bindAdToView(Context context, SjmNativeAdContainer container, FrameLayout.LayoutParams layoutParams, List<View> clickViews) {
        source.bindAdToView(context, container, layoutParams, clickViews);
    }

    /**
     * The listener is passed through as given, so a null listener reaches the source.
     */
    public void bindMediaView(SjmMediaView mediaView, SjmNativeAdMediaListener listener) {
        source.bindMediaView(mediaView, listener);
    }

    public void setNativeAdEventListener(SjmNativeAdEventListener listener) {
        source.setNativeAdEventListener(listener);
    }

    /**
     * After destroy, later calls still reach the same source, and what they do then is up to the
     * source.
     */
    public void destroy() {
        source.destroy();
    }

    public void resume() {
        source.resume();
    }

    public int getAdPatternType() {
        return source.getAdPatternType();
    }

    public double getAppPrice() {
        return source.getAppPrice();
    }

    public int getAppScore() {
        return source.getAppScore();
    }

    public int getAppStatus() {
        return source.getAppStatus();
    }

    public String getCTAText() {
        return source.getCTAText();
    }

    public String getDesc() {
        return source.getDesc();
    }

    public long getDownloadCount() {
        return source.getDownloadCount();
    }

    /**
     * The value is returned as the source reports it, with no conversion here.
     */
    public int getECPM() {
        return source.getECPM();
    }

    public String getECPMLevel() {
        return source.getECPMLevel();
    }

    public String getIconUrl() {
        return source.getIconUrl();
    }

    public List<String> getImgList() {
        return source.getImgList();
    }

    public String getImgUrl() {
        return source.getImgUrl();
    }

    public int getPictureHeight() {
        return source.getPictureHeight();
    }

    public int getPictureWidth() {
        return source.getPictureWidth();
    }

    public int getProgress() {
        return source.getProgress();
    }

    public String getTitle() {
        return source.getTitle();
    }

    public int getVideoDuration() {
        return source.getVideoDuration();
    }

    public boolean isAppAd() {
        return source.isAppAd();
    }
}
