package com.torrino.sjmsdk.adapter;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;

import standin.StandInInterstitialAd;

/**
 * Drives one network's interstitial and forwards its loaded, show, click, close and error events,
 * as ads.adapter.InterstitialAdAdapter does for the DSP.
 */
public abstract class PlatformInterstitialAdapter extends InterstitialAdBase implements StandInInterstitialAd.Listener {
    private final String network;
    private StandInInterstitialAd ad;

    protected PlatformInterstitialAdapter(Activity activity, String posId, SjmInterstitialAdListener listener, String network) {
        super(activity, posId, listener);
        this.network = network;
    }

    @Override
    public void loadAd() {
        // Each load builds a new platform ad, which replaces any earlier one.
        ad = new StandInInterstitialAd(getActivity(), network, posId, this);
        ad.load();
    }

    @Override
    public void showAd() {
        showAd(getActivity());
    }

    @Override
    public void showAd(Activity activity) {
        // Calling show before the platform reports loaded gives not-loaded instead of reaching the
        // platform.
        if (ad == null || !ad.isLoaded()) {
            sjmAdNotLoaded();
        } else {
            ad.show(activity);
        }
    }

    @Override
    public void showAsPopup() {
        // There is no popup style here, so this shows the same way showAd does.
        showAd();
    }

    @Override
    public void close() {
        // Close before any load does nothing.
        if (ad != null) {
            ad.close();
        }
    }

    @Override
    public void onLoaded() {
        onSjmAdLoaded();
    }

    @Override
    public void onShow() {
        onSjmAdShow();
    }

    @Override
    public void onClick() {
        onSjmAdClicked();
    }

    @Override
    public void onClose() {
        onSjmAdClosed();
    }

    @Override
    public void onError(int code, String message) {
        // The platform's code and message pass into SjmAdError unchanged.
        onSjmAdError(new SjmAdError(code, message));
    }
}
