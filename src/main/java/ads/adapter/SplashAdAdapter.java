/*
 * Connects a DSP SplashAdLoader to SplashAdBase. Each fetch or show method first calls a
 * base-class method, then creates the loader once with the fetch timeout and passes the call on.
 * The loader therefore exists only once fetching or showing starts. Loader callbacks go to the
 * matching onSjm* hooks, and onAdPresent is ignored.
 */
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmSplashAdListener;
import com.torrino.sjmsdk.adapter.SplashAdBase;

import dsp.SplashAdListener;
import dsp.SplashAdLoader;
import dspmodel.AdErrorInfo;

public class SplashAdAdapter extends SplashAdBase implements SplashAdListener {

    private SplashAdLoader splashLoader;

    public SplashAdAdapter(Activity activity, SjmSplashAdListener listener, String posId, int fetchTimeOut) {

        super(activity, listener, posId, fetchTimeOut);
    }

    private SplashAdLoader getOrCreateSplashAd() {
        if (splashLoader == null) {
            // The timeout is fixed when the loader is created; later changes to fetchTimeOut do
            // not reach it.
            splashLoader = new SplashAdLoader(this.getActivity(), this, this.SjmPosId, this.posId, this.fetchTimeOut);
        }
        return splashLoader;
    }

    @Override
    public void onAdError(AdErrorInfo adErrorInfo) {

        super.onSjmAdError(new SjmAdError(adErrorInfo.getErrorCode(), adErrorInfo.getErrorMsg()));
    }

    @Override
    public void onAdClick() {

        super.onSjmAdClicked();
    }

    @Override
    public void onAdTickOver() {
        super.onSjmAdTickOver();
    }

    @Override
    public void onAdDismissed() {

        this.onSjmAdDismissed();

    }

    @Override
    public void onAdPresent() {

    }

    @Override
    public void onAdLoaded() {

        super.onSjmAdLoaded();
    }

    @Override
    public void fetchAdOnly() {
        // The base method runs before the loader is asked to fetch.
        super.fetchAdOnly();


        if (this.getOrCreateSplashAd() != null) {
            splashLoader.fetchOnly();
        }
    }

    @Override
    public void fetchAndShowIn(ViewGroup container) {
        super.fetchAndShowIn(container);

        if (this.getOrCreateSplashAd() != null) {
            splashLoader.fetchAndShowIn(container);
        }
    }

    @Override
    public void onAdShow() {

        super.onSjmAdShow();
    }

    @Override
    public void showAd(ViewGroup container) {
        // This calls the base fetchAndShowIn, not a base showAd, before the loader shows the
        // fetched ad in the container.
        super.fetchAndShowIn(container);

        if (this.getOrCreateSplashAd() != null) {
            splashLoader.showAd(container);
        }
    }
}
