/*
 * Loads several native ads through a NativeAdLoader created in the constructor and delivers them
 * as one list. loadAd(count) records count in adCount, sets a loading flag and requests adCount
 * ads; calls made while the flag is set are dropped. Every returned ad is wrapped in
 * NativeAdDataWrapper and SjmNativeAdData. A null or empty result becomes error 1000.
 */
package ads.adapter;

import android.app.Activity;
import android.util.Log;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdData;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdListListener;
import com.torrino.sjmsdk.adapter.natives.NativeAdListBase;

import java.util.ArrayList;
import java.util.List;

import dsp.NativeAd;
import dsp.NativeAdLoader;
import dspmodel.AdErrorInfo;

public class NativeAdListAdapter extends NativeAdListBase implements NativeAdLoader.LoadListener {

    protected NativeAdLoader nativeLoader;
    protected boolean loading;

    public NativeAdListAdapter(Activity activity, String positionId, SjmNativeAdListListener listener) {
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
    public void loadAd(int count) {
        if (this.loading) {
            return;
        }

        // The count is stored only when a request actually starts, so calls dropped while loading
        // leave it unchanged.
        adCount = count;
        this.loading = true;
        this.requestAd();
    }

    protected void requestAd() {
        this.nativeLoader.load(adCount);
    }


    @Override
    public void onNativeAdLoaded(List<NativeAd> adData) {
        // Cleared before the empty check, so both outcomes allow the next loadAd.
        this.loading = false;
        if (adData == null || adData.size() <= 0) {
            this.onSjmAdError(new SjmAdError(1000, "广告数据为空"));
            return;
        }

        List<SjmNativeAdData> dataList = new ArrayList<>();
        for (NativeAd ad : adData) {
            NativeAdDataWrapper wrapper = new NativeAdDataWrapper(ad);
            dataList.add(new SjmNativeAdData(wrapper));
        }
        this.onSjmNativeAdLoaded(dataList);
    }

    /**
     * Static, so the count is shared by every instance; for example, loadAd(3) on one instance
     * makes any later requestAd on another instance ask for 3 until a new count is set.
     */
    protected static int adCount = 1;

}
