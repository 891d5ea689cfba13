package com.torrino.sjmdsp.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.torrino.sjmdsp.R$style;

/**
 * The dialog an interstitial ad shows in; its own close button ends it.
 */
public class ShowImageDialog extends Dialog {
    public ShowImageDialog(Activity activity, View view) {
        super(activity, R$style.Sjm_ShowImageDialog);
        setContentView(view);
        // Back key and outside taps do not dismiss it; the shown view must close it.
        setCancelable(false);
    }
}
