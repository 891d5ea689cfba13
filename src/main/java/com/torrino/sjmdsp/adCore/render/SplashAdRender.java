/*
 * Makes a caller-supplied container act as the splash ad. setContainer must be called before
 * bindListener, which makes the whole container clickable and calls onAdShow. Any click on the
 * container runs handleClick and then onAdClick. Both callbacks pass adRef.get(), which is null
 * once the SplashAd has been collected.
 */
package com.torrino.sjmdsp.adCore.render;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ad.SplashAd;
import ad.SplashListener;
import model.AdItemData;

public class SplashAdRender extends BaseAdRender {
    ViewGroup container;
    SplashListener listener;
    protected WeakReference<SplashAd> adRef;

    public SplashAdRender(AdItemData adItem, WeakReference<Activity> activityRef, WeakReference<SplashAd> adRef, SplashListener listener) {
        super(adItem, activityRef);
        this.adRef = adRef;
        this.listener = listener;
    }

    public void bindListener(Context context) {
        this.container.setOnClickListener(this);
        if (this.listener != null) {
            this.listener.onAdShow(this.adRef.get());
        }
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        Log.d("test", "onClick");
        handleClick();
        if (this.listener != null) {
            this.listener.onAdClick(this.adRef.get());
        }
    }

    @Override
    public void onStateChanged(String action) {
    }
}
