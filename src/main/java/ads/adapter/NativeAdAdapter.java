/*
 * Loads a single native ad through a NativeAdLoader created in the constructor. The ad is
 * delivered wrapped in NativeAdDataWrapper and SjmNativeAdData. loadAd sets a loading flag that
 * drops further calls until the loader returns a result or an error. A null or empty result
 * becomes error 1000; otherwise only the first ad of the list is used.
 */
package ads.adapter;

import android.app.Activity;
import android.util.Log;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdData;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdListener;
import com.torrino.sjmsdk.adapter.natives.NativeAdBase;

import java.util.List;

import dsp.NativeAd;
import dsp.NativeAdLoader;
import dspmodel.AdErrorInfo;

public class NativeAdAdapter extends NativeAdBase implements NativeAdLoader.LoadListener {

    protected NativeAdLoader nativeLoader;
    protected boolean loading;

    public NativeAdAdapter(Activity activity, String positionId, SjmNativeAdListener listener) {
        super(activity, positionId, listener);
        initAd();
    }

    @Override
    public void onAdError(AdErrorInfo adErrorInfo) {
        this.loading = false;
        this.onSjmAdError(new SjmAdError(adErrorInfo.getErrorCode(), adErrorInfo.getErrorMsg()));
    }

    protected void initAd() {
        Log.d("main", "nativeAd.posId=" + posId);
        if (this.nativeLoader == null) {
            this.nativeLoader = new NativeAdLoader(this.getActivity(), posId, posId, this);
        }
    }

    @Override
    public void loadAd() {
        // A repeated loadAd while a request is pending returns without any callback.
        if (this.loading) {
            return;
        }

        this.loading = true;
        this.requestAd();
    }

    protected void requestAd() {
        this.nativeLoader.load(1);
    }


    @Override
    public void onNativeAdLoaded(List<NativeAd> adData) {
        // Cleared before the empty check, so a later loadAd can retry after either outcome.
        this.loading = false;
        if (adData == null || adData.size() <= 0) {
            this.onSjmAdError(new SjmAdError(1000, "广告数据为空"));
            return;
        }

        // Any ads after the first in the returned list are ignored.
        this.dispatchLoaded(adData.get(0));
    }

    private void dispatchLoaded(NativeAd ad) {
        final NativeAdDataWrapper wrapper = new NativeAdDataWrapper(ad);
        this.onSjmNativeAdLoaded(new SjmNativeAdData(wrapper));
    }
}
