/*
 * Renders an image banner. createView inflates the banner layout, loads adItem.imageUrl into its
 * NetImageView and routes image clicks here. showInto then swaps the view into a container, calls
 * onAdShow and reports EVENT_SHOW. createView must run first; otherwise showInto does nothing. A
 * click on the image goes through handleClick before onAdClick.
 */
package com.torrino.sjmdsp.adCore.render;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrino.sjmdsp.R$id;
import com.torrino.sjmdsp.R$layout;
import com.torrino.sjmdsp.view.NetImageView;

import java.lang.ref.WeakReference;

import ad.BannerListener;
import model.AdItemData;
import app.report.EventReporter;

public class BannerAdRender extends BaseAdRender {
    NetImageView imageView;
    BannerListener listener;

    public BannerAdRender(AdItemData adItem, WeakReference<Activity> activityRef, BannerListener listener) {
        super(adItem, activityRef);
        this.listener = listener;
    }

    public void createView(Context context) {
        this.view = LayoutInflater.from(context).inflate(R$layout.sjm_dsp_ad_banner_view, null);
        this.imageView = this.view.findViewById(R$id.sjm_image_ad);
        this.imageView.setImageURL(this.adItem.imageUrl);
        this.imageView.setOnClickListener(this);
    }

    public void showInto(ViewGroup container) {
        if (this.view != null) {
            // Existing children are removed so the container holds only this banner.
            container.removeAllViews();
            container.addView(this.view);
            if (this.listener != null) {
                this.listener.onAdShow();
            }
            EventReporter.reportEvent(this.adItem, "EVENT_SHOW");
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id are ignored.
        if (view.getId() == R$id.sjm_image_ad) {
            handleClick();
            if (this.listener != null) {
                this.listener.onAdClick();
            }
        }
    }

    @Override
    public void onStateChanged(String action) {
    }
}
