/*
 * Shows an image ad in a dialog. createView inflates the layout and wires the image and close
 * button to onClick. show then wraps that view in a ShowImageDialog, reports EVENT_SHOW and calls
 * onAdShow; createView must come first, or the dialog receives a null view. An image click runs
 * handleClick and onAdClick, a close click reports EVENT_CLOSE and calls onAdClose, and in both
 * cases the dialog is then cancelled.
 */
package com.torrino.sjmdsp.adCore.render;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.torrino.sjmdsp.R$id;
import com.torrino.sjmdsp.R$layout;
import com.torrino.sjmdsp.view.NetImageView;
import com.torrino.sjmdsp.view.ShowImageDialog;

import java.lang.ref.WeakReference;

import ad.InterstitialListener;
import model.AdItemData;
import app.report.EventReporter;

public class InterstitialAdRender extends BaseAdRender {
    ImageButton closeButton;
    ShowImageDialog dialog;
    NetImageView imageView;
    InterstitialListener listener;

    public void prepare(Activity activity) {
    }

    public void onShown() {
    }

    public InterstitialAdRender(AdItemData adItem, WeakReference<Activity> activityRef, InterstitialListener listener) {
        super(adItem, activityRef);
        this.listener = listener;
    }

    public void createView(Context context) {
        this.view = LayoutInflater.from(context).inflate(R$layout.sjm_dsp_ad_interstitial_view, null);
        this.imageView = this.view.findViewById(R$id.sjm_image_ad);
        this.imageView.setImageURL(this.adItem.imageUrl);
        this.imageView.setOnClickListener(this);
        this.closeButton = this.view.findViewById(R$id.sjm_button_close);
        this.closeButton.setOnClickListener(this);
    }

    public void show(Activity activity) {
        // Each call makes a new dialog and keeps only the newest, so dismissDialog cancels only
        // that one.
        this.dialog = new ShowImageDialog(activity, this.view);
        this.dialog.show();
        EventReporter.reportEvent(this.adItem, "EVENT_SHOW");
        if (this.listener != null) {
            this.listener.onAdShow();
        }
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == R$id.sjm_image_ad) {
            handleClick();
            if (this.listener != null) {
                this.listener.onAdClick();
            }
        } else if (vid == R$id.sjm_button_close) {
            EventReporter.reportEvent(this.adItem, "EVENT_CLOSE");
            if (this.listener != null) {
                this.listener.onAdClose();
            }
        }
        // Runs after the click handling for any view routed here, so the ad action starts before
        // the dialog goes away.
        dismissDialog();
    }

    /**
     * Does nothing if show was never called.
     */
    private void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.cancel();
        }
    }

    @Override
    public void onStateChanged(String action) {
    }
}
