/*
 * Builds a feed ad view from adItem.adLayout.imageLocation. "Center" inflates the image-only
 * layout, while "Left", "Top", "Right" and "Bottom" inflate matching layouts that also get the
 * title and description text. Every variant then loads feedImageUrl into the image, and each bound
 * view routes its click to onClick, which runs handleClick and then onAdClick. Any exception while
 * building is caught and reported to the listener as error 90008.
 */
package com.torrino.sjmdsp.adCore.render;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torrino.sjmdsp.R$id;
import com.torrino.sjmdsp.R$layout;
import com.torrino.sjmdsp.view.NetImageView;

import java.lang.ref.WeakReference;

import ad.FeedAd;
import ad.FeedListener;
import error.DspAdError;
import model.AdItemData;

public class FeedAdRender extends BaseAdRender {
    NetImageView imageView;
    FeedListener listener;
    protected WeakReference<FeedAd> adRef;
    TextView titleView;
    TextView descView;

    public FeedAdRender(AdItemData adItem, WeakReference<Activity> activityRef, WeakReference<FeedAd> adRef, FeedListener listener) {
        super(adItem, activityRef);
        this.adRef = adRef;
        this.listener = listener;
    }

    public void createView(Context context) {
        try {
            Log.d("test", "sjmDspFeedAdRender.adItemData.adLayout.image_location=" + this.adItem.adLayout.imageLocation);
            // Matching is exact and case-sensitive. A null imageLocation throws here. An unlisted
            // value such as "center" leaves view null, so findViewById below throws; both cases
            // land in the catch.
            if (this.adItem.adLayout.imageLocation.equals("Center")) {
                this.view = LayoutInflater.from(context).inflate(R$layout.sjm_dsp_ad_feed_view_image, null);
            } else {
                if (this.adItem.adLayout.imageLocation.equals("Left")) {
                    this.view = LayoutInflater.from(context).inflate(R$layout.sjm_dsp_ad_feed_view_image_left, null);
                } else {
                    if (this.adItem.adLayout.imageLocation.equals("Top")) {
                        this.view = LayoutInflater.from(context).inflate(R$layout.sjm_dsp_ad_feed_view_image_top, null);
                    } else {
                        if (this.adItem.adLayout.imageLocation.equals("Right")) {
                            this.view = LayoutInflater.from(context).inflate(R$layout.sjm_dsp_ad_feed_view_image_right, null);
                        } else {
                            if (this.adItem.adLayout.imageLocation.equals("Bottom")) {
                                this.view = LayoutInflater.from(context).inflate(R$layout.sjm_dsp_ad_feed_view_image_bottom, null);
                            }
                        }
                    }
                }
                // Only the non-center layouts reach this binding, so for "Center" titleView and
                // descView stay null.
                this.titleView = this.view.findViewById(R$id.sjm_textView_title);
                this.titleView.setOnClickListener(this);
                this.titleView.setText(this.adItem.title);
                this.descView = this.view.findViewById(R$id.sjm_textView_desc);
                this.descView.setOnClickListener(this);
                this.descView.setText(this.adItem.desc);
            }
            this.imageView = this.view.findViewById(R$id.sjm_image_ad);
            this.imageView.setImageURL(this.adItem.feedImageUrl);
            this.imageView.setOnClickListener(this);
        } catch (Exception e) {
            if (this.listener != null) {
                // adRef.get() returns null if the FeedAd has been collected, and the listener then
                // receives null; with no listener the failure is silent.
                this.listener.onAdError(this.adRef.get(), new DspAdError(90008, "渲染失败！"));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Title, description and image clicks are treated alike.
        handleClick();
        if (this.listener != null) {
            this.listener.onAdClick(this.adRef.get());
        }
    }

    @Override
    public void onStateChanged(String action) {
    }
}
