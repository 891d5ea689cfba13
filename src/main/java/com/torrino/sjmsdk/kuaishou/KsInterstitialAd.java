package com.torrino.sjmsdk.kuaishou;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.torrino.sjmsdk.adapter.InterstitialAdBase;

/**
 * Named only in a SjmInterstitialAd branch that cannot run.
 */
public class KsInterstitialAd extends InterstitialAdBase {
    /**
     * Adds nothing to InterstitialAdBase, so all behaviour comes from the base class.
     */
    public KsInterstitialAd(Activity activity, String posId, SjmInterstitialAdListener listener) {
        super(activity, posId, listener);
    }
}
