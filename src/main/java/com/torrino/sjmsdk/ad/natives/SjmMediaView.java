package com.torrino.sjmsdk.ad.natives;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view an app gives a native ad for its media.
 */
public class SjmMediaView extends FrameLayout {
    public SjmMediaView(Context context) {
        super(context);
    }

    /**
     * This constructor lets the view be declared in a layout XML file.
     */
    public SjmMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
