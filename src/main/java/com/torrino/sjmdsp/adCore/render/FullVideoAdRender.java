/*
 * Adapts AdFeedFullVideoView to the render base. createView inflates and binds the video view
 * once, registers this as its internal listener and copies the current action state into it. Later
 * action state changes reach the view through onStateChanged, and a click reported by the view
 * runs handleClick. getView returns the video view instead of the base view field.
 */
package com.torrino.sjmdsp.adCore.render;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.torrino.sjmdsp.R$layout;
import com.torrino.sjmdsp.view.AdFeedFullVideoView;

import java.lang.ref.WeakReference;

import ad.FullVideoAd;
import ad.FullVideoListener;
import error.DspAdError;
import model.AdItemData;

public class FullVideoAdRender extends BaseAdRender implements AdFeedFullVideoView.InternalListener {
    FullVideoListener listener;
    protected WeakReference<FullVideoAd> adRef;
    AdFeedFullVideoView videoView;

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onProgress(int percent) {
    }

    @Override
    public void onAdClick() {
        handleClick();
    }

    @Override
    public void onError(DspAdError error) {
    }

    @Override
    public void onComplete() {
    }

    public FullVideoAdRender(AdItemData adItem, WeakReference<Activity> activityRef, WeakReference<FullVideoAd> adRef, FullVideoListener listener) {
        super(adItem, activityRef);
        this.adRef = adRef;
        this.listener = listener;
    }

    @Override
    public void onStateChanged(String action) {
        if (this.videoView != null) {
            this.videoView.setState(action);
        }
    }

    @Override
    public View getView() {
        return this.videoView;
    }

    public void createView(Context context) {
        // A second call keeps the existing view and only re-syncs its state.
        if (this.videoView == null) {
            // The layout's root must be an AdFeedFullVideoView, or this cast throws.
            this.videoView = (AdFeedFullVideoView) LayoutInflater.from(context).inflate(R$layout.sjm_dsp_ad_feed_full_video_view, null);
            this.videoView.initView();
            this.videoView.setInternalListener(this);
            this.videoView.bindAd(getActivity(), this.adItem);
        }
        if (this.adAction != null) {
            this.videoView.setState(this.adAction.getState());
        }
    }
}
