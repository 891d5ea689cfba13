/*
 * Requests a Baidu splash ad and passes its callbacks on to the SplashAdBase events. fetchAdOnly,
 * fetchAndShowIn and showAd each call a base method and then requestSplash. requestSplash builds
 * the request parameters and calls SplashAd.loadAndShow with the given container, or with null
 * when only fetching. Each request creates a new SplashAd that replaces the one in the field.
 */
package ad.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmSplashAdListener;
import com.torrino.sjmsdk.adapter.SplashAdBase;

public class BaiduSplashAdapter extends SplashAdBase implements SplashInteractionListener {
    private SplashAd splashAd;

    public BaiduSplashAdapter(Activity activity, SjmSplashAdListener listener, String posId, int fetchDelay) {
        super(activity, listener, posId, fetchDelay);
    }

    private void requestSplash(ViewGroup viewGroup) {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // fetchTimeOut is multiplied by 1000 and sent as a string, so a value of 5 is sent as
        // "5000".
        builder.addExtra("timeout", (fetchTimeOut*1000L)+"");
        builder.addExtra("displayDownloadInfo", "true");
        builder.addExtra("region_click", "false");
        builder.addExtra("display_region", "true");
        builder.addExtra("use_dialog_frame", "true");
        // This object is registered as the interaction listener, so load, present, dismiss, click
        // and failure events arrive in the methods below.
        splashAd = new SplashAd(getActivity(),posId,builder.build(),this);
        splashAd.loadAndShow(viewGroup);
    }

    @Override
    public void fetchAdOnly() {
        super.fetchAdOnly();
        requestSplash(null);
    }

    @Override
    public void fetchAndShowIn(ViewGroup viewGroup) {
        super.fetchAndShowIn(viewGroup);
        requestSplash(viewGroup);
    }

    @Override
    public void onADLoaded() {
        super.onSjmAdLoaded();
    }

    @Override
    public void onAdPresent() {
        super.onSjmAdShow();
    }

    @Override
    public void onAdDismissed() {
        super.onSjmAdDismissed();
    }

    @Override
    public void onAdClick() {
        super.onSjmAdClicked();
    }

    @Override
    public void onLpClosed() {

    }

    @Override
    public void onAdFailed(String message) {
        super.onSjmAdError(new SjmAdError(10000,message));
    }

    /**
     * showAd goes through the base fetchAndShowIn and then starts a fresh request, so every show
     * is also a new load.
     */
    @Override
    public void showAd(ViewGroup viewGroup) {
        super.fetchAndShowIn(viewGroup);
        requestSplash(viewGroup);
    }

    /**
     * Cache success and cache failure are both ignored; only onAdFailed produces an error event.
     */
    @Override
    public void onAdCacheSuccess() {

    }

    @Override
    public void onAdCacheFailed() {

    }
}
