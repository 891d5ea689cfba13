// Stand-in for the Baidu Mobads SDK (an ad service that cannot be had here): written from what the
// ad/adapter classes call; loads answer with a placeholder ad (standin.PlaceholderAd) or fail as a caller sets.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.PlaceholderAd;

public class FeedNativeView extends FrameLayout {
    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse response) {
        removeAllViews();
        addView(PlaceholderAd.view(getContext(), response.title));
    }
}
