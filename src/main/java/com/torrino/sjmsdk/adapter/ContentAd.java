/*
 * Base for content-page ads that keeps the Activity, a container view id and an
 * SjmContentAdListener. Its show, hide and fragment methods do nothing beyond recording the
 * container id. The page and video callbacks for KsContentPage items are each forwarded to the
 * listener only when one is set.
 */
package com.torrino.sjmsdk.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kwad.sdk.api.KsContentPage;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmContentAdListener;

public abstract class ContentAd {

    protected Activity activity;
    /**
     * Set by either showAd overload; stays 0 until showAd is called.
     */
    protected int container;
    protected SjmContentAdListener adListener;
    protected String posId;

    public ContentAd(Activity activity, SjmContentAdListener adListener, String posId) {
        this.activity = activity;
        this.adListener = adListener;
        this.posId = posId;
    }


    public SjmContentAdListener getAdListener() {
        return adListener;
    }

    /**
     * The new listener is used from the next forwarded callback on; setting null silences all of
     * them.
     */
    public void setAdListener(SjmContentAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * 展示广告
     */
    public void showAd(int container) {
        this.container = container;

    }

    /**
     * 展示广告
     */
    public void showAd(int container, FragmentManager fragmentManager) {
        // The FragmentManager is not stored; only the container id is kept.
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
        // Returns null unless a subclass supplies a Fragment, so callers must handle null.
        return null;
    }

    /**
     * Errors go straight to the listener; with no listener set they are dropped.
     */
    protected void onSjmAdError(SjmAdError error) {
        if (adListener != null) {
            adListener.onSjmAdError(error);
        }
    }

    //fragment 生命周期回调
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

    public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
        if (adListener != null) {
            adListener.onVideoPlayCompleted(item);
        }
    }

    /**
     * what and extra reach the listener unchanged.
     */
    public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
        if (adListener != null) {
            adListener.onVideoPlayError(item, what, extra);
        }
    }

    public void onVideoPlayPaused(KsContentPage.ContentItem item) {
        if (adListener != null) {
            adListener.onVideoPlayPaused(item);
        }
    }

    public void onVideoPlayResume(KsContentPage.ContentItem item) {
        if (adListener != null) {
            adListener.onVideoPlayResume(item);
        }
    }

    public void onVideoPlayStart(KsContentPage.ContentItem item) {
        if (adListener != null) {
            adListener.onVideoPlayStart(item);
        }
    }
}
