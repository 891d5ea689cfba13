package com.torrino.sjmsdk.ad.natives;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view an app binds a native ad to; the ad takes its show and clicks.
 */
public class SjmNativeAdContainer extends FrameLayout {
    public SjmNativeAdContainer(Context context) {
        super(context);
    }

    /**
     * This constructor lets the container be declared in a layout XML file.
     */
    public SjmNativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
