/*
 * Base for express content-page ads, parallel to ContentAd but without the FragmentManager
 * overload or the video callbacks, and with a news-page scroll callback added. It stores the
 * Activity, the container id and the listener. showAd only records the container, while hideAd and
 * getFragment do nothing. Each page event is forwarded to the listener when one is set.
 */
package com.torrino.sjmsdk.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmExpressContentAdListener;

public abstract class ExpressContentAd {

    protected Activity activity;
    /**
     * Container view id; stays 0 until showAd records it.
     */
    protected int container;
    protected SjmExpressContentAdListener adListener;
    protected String posId;

    public ExpressContentAd(Activity activity, SjmExpressContentAdListener adListener, String posId) {
        this.activity = activity;
        this.adListener = adListener;
        this.posId = posId;
    }


    public SjmExpressContentAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(SjmExpressContentAdListener adListener) {
        // Setting null silences every forwarded callback.
        this.adListener = adListener;
    }

    /**
     * 展示广告
     */
    public void showAd(int container) {
        this.container = container;

    }

    /**
     * 隐藏广告
     */
    public void hideAd() {
    }

    /**
     * 返回广告Fragment
     */
    public Fragment getFragment() {
        // Returns null unless a subclass supplies a Fragment, so callers must check.
        return null;
    }

    /**
     * With no listener set, errors are dropped.
     */
    protected void onSjmAdError(SjmAdError error) {
        if (adListener != null) {
            adListener.onSjmAdError(error);
        }
    }

    public void onPagePause(KsContentPage.ContentItem item) {
        if (adListener != null) {
            adListener.onPagePause(item);
        }
    }

    public void onPageResume(KsContentPage.ContentItem item) {
        if (adListener != null) {
            adListener.onPageResume(item);
        }
    }

    // Fragment生命周期监听
    public void onPageEnter(KsContentPage.ContentItem item) {
        if (adListener != null) {
            adListener.onPageEnter(item);
        }
    }

    public void onPageLeave(KsContentPage.ContentItem item) {
        if (adListener != null) {
            adListener.onPageLeave(item);
        }
    }

    // 新闻页滑动监听
    public void onNewsPageScrollListener(KsContentPage.ContentItem contentItem, int pageOffset, int offsetPixels) {
        if (adListener != null) {
            // The page offset and pixel offset reach the listener unchanged.
            adListener.onNewsPageScrollListener(contentItem, pageOffset, offsetPixels);
        }
    }
}
