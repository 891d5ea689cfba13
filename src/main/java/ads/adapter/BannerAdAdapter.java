/*
 * Bridges the DSP banner loader to the base BannerAd. loadAD creates one BannerAdLoader on first
 * use and reuses it for later loads. Each loader callback (loaded, shown, clicked, error) is
 * forwarded to the matching onSjm* hook of the base class.
 */
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmBannerAdListener;
import com.torrino.sjmsdk.adapter.BannerAd;

import dsp.BannerAdListener;
import dsp.BannerAdLoader;
import dspmodel.AdErrorInfo;

public class BannerAdAdapter extends BannerAd implements BannerAdListener {

    public BannerAdAdapter(Activity activity, String positionId, SjmBannerAdListener listener) {
        // The short constructor passes a null container, and loadAD does nothing while the
        // container is null.
        this(activity, positionId, listener, null);
    }

    public BannerAdAdapter(Activity activity, String positionId, SjmBannerAdListener listener, ViewGroup bannerContainer) {
        super(activity, positionId, listener, bannerContainer);
    }

    BannerAdLoader bannerLoader;

    @Override
    public void onAdError(AdErrorInfo adErrorInfo) {
        // The DSP error code and message are copied unchanged into the SjmAdError.
        this.onSjmAdError(new SjmAdError(adErrorInfo.getErrorCode(), adErrorInfo.getErrorMsg()));
    }

    @Override
    public void onAdShow() {
        this.onSjmAdShow();
    }

    @Override
    public void loadAD() {
        // Without a container, loading is skipped silently and no callback of any kind fires.
        if (bannerContainer != null) {
            if(bannerLoader==null) {
                bannerLoader = new BannerAdLoader(getActivity(), SjmPosId, posId, this,bannerContainer);
            }
            bannerLoader.load();
        }
    }

    @Override
    public void onAdClick() {
        this.onSjmAdClicked();
    }

    @Override
    public void onAdLoaded() {
        super.onSjmAdLoaded();
    }

}
