/*
 * Drives a DSP InterstitialAdLoader for the base InterstitialAdBase; the loader is created once by
 * getOrCreateAd and reused by load, show and close. A shown flag is cleared on each loadAd and set
 * by the first of showAd, showAd(Activity) or showAsPopup. This allows one display per load, and
 * further show calls report sjmAdHasShown instead. Loader callbacks are forwarded to the matching
 * onSjm* hooks.
 */
package ads.adapter;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.torrino.sjmsdk.adapter.InterstitialAdBase;

import dsp.InterstitialAdListener;
import dsp.InterstitialAdLoader;
import dspmodel.AdErrorInfo;

public class InterstitialAdAdapter extends InterstitialAdBase implements InterstitialAdListener {

    public InterstitialAdAdapter(Activity activity, String positionId, SjmInterstitialAdListener listener) {
        super(activity, positionId, listener);
    }

    private InterstitialAdLoader interstitialLoader;
    /**
     * Starts false, so a show call made before any load still reaches the loader once.
     */
    private boolean shown;

    private InterstitialAdLoader getOrCreateAd() {
        if (interstitialLoader == null) {
            interstitialLoader = new InterstitialAdLoader(getActivity(), this, SjmPosId, posId);
        }
        return interstitialLoader;
    }

    @Override
    public void close() {
        // close goes through getOrCreateAd, so it builds a loader even when nothing was loaded.
        InterstitialAdLoader interstitialLoader = getOrCreateAd();
        if (interstitialLoader != null) {
            interstitialLoader.close();
        } else {
            this.sjmAdNotLoaded();
        }
    }

    @Override
    public void onAdError(AdErrorInfo adErrorInfo) {
        this.onSjmAdError(new SjmAdError(adErrorInfo.getErrorCode(), adErrorInfo.getErrorMsg()));
    }

    @Override
    public void onAdClose() {
        this.onSjmAdClosed();
    }

    @Override
    public void loadAd() {
        InterstitialAdLoader interstitialLoader = getOrCreateAd();
        interstitialLoader.load();
        // Cleared after the load starts, so each new load allows exactly one more show, even if
        // the previous ad was shown.
        shown = false;
    }

    @Override
    public void onAdClick() {
        this.onSjmAdClicked();
    }

    @Override
    public void onAdShow() {
        this.onSjmAdShow();
    }

    @Override
    public void onAdLoaded() {
        this.onSjmAdLoaded();

    }

    @Override
    public void showAd() {
        InterstitialAdLoader interstitialLoader = getOrCreateAd();
        if (interstitialLoader != null) {
            // The flag is set when show is requested, not when the loader later reports onAdShow.
            if (!shown) {
                interstitialLoader.show();
                shown = true;
            } else
                this.sjmAdHasShown();
        } else {
            this.sjmAdNotLoaded();
        }
    }

    @Override
    public void showAd(Activity activity) {
        InterstitialAdLoader interstitialLoader = getOrCreateAd();
        if (interstitialLoader != null) {
            if (!shown) {
                interstitialLoader.show(activity);
                shown = true;
            } else
                this.sjmAdHasShown();
        } else {
            this.sjmAdNotLoaded();
        }
    }

    @Override
    public void showAsPopup() {
        InterstitialAdLoader interstitialLoader = getOrCreateAd();
        if (interstitialLoader != null) {
            if (!shown) {
                interstitialLoader.showAsPopup();
                shown = true;
            } else
                this.sjmAdHasShown();
        } else {
            this.sjmAdNotLoaded();
        }
    }
}
