/*
 * Connects the DSP full-screen video loader to the base FullScreenVideoAd. loadAd creates one
 * FullScreenVideoAdLoader on first use and reloads it on every call. showAd shows through that
 * loader. Loader callbacks map to onSjm* hooks: ad errors and video errors are both reported as
 * onSjmAdError, and the reward callback is ignored.
 */
package ads.adapter;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmFullScreenVideoAdListener;
import com.torrino.sjmsdk.adapter.FullScreenVideoAd;

import dsp.FullScreenVideoAdLoader;
import dsp.VideoAdListener;
import dspmodel.AdErrorInfo;

public class FullScreenVideoAdAdapter extends FullScreenVideoAd implements VideoAdListener {

    public FullScreenVideoAdAdapter(Activity activity, String positionId, SjmFullScreenVideoAdListener listener) {

        super(activity, positionId, listener);
    }

    private FullScreenVideoAdLoader fullScreenLoader;


    @Override
    public void onReward(String userId) {


    }

    @Override
    public void onAdLoaded(String adId) {
        this.onSjmAdLoaded();
    }

    @Override
    public void onVideoComplete() {
        this.onSjmAdVideoComplete();
    }

    @Override
    public void loadAd() {
        ensureAd();
    }

    @Override
    public void onAdError(AdErrorInfo adErrorInfo) {
        this.onSjmAdError(new SjmAdError(adErrorInfo.getErrorCode(),adErrorInfo.getErrorMsg()));
    }

    @Override
    public void onAdClick() {
        this.onSjmAdClicked();
    }

    @Override
    public void showAd() {

       // Before the first loadAd the loader is null, so showing is a silent no-op with no
       // callback.
       if(fullScreenLoader!=null)
            fullScreenLoader.show();
    }

    private void ensureAd() {
        if(fullScreenLoader==null) {
            fullScreenLoader = new FullScreenVideoAdLoader(getActivity(), this, posId,posId);
        }
        // Every loadAd triggers a new load on the same loader instance.
        fullScreenLoader.load();

    }

    @Override
    public void onVideoError(AdErrorInfo adErrorInfo) {
        this. onSjmAdError(new SjmAdError(adErrorInfo.getErrorCode(),adErrorInfo.getErrorMsg()));
    }

    @Override
    public void onAdShow() {
        this.onSjmAdShow();
    }

    @Override
    public void onVideoCached() {
        this.onSjmAdVideoCached();
    }

    @Override
    public void onAdClose() {
        this.onSjmAdClosed();

    }
}
