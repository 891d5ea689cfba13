package dsp;

import android.app.Activity;

import com.torrino.sjmdsp.adCore.BaseDspAd;

import java.util.ArrayList;
import java.util.List;

import dspmodel.AdErrorInfo;
import dspmodel.AdSize;
import error.DspAdError;
import model.AdItemData;

/**
 * Requests express (feed) ads; each served item becomes a NativeExpressAd to render.
 */
public class NativeExpressAdLoader extends BaseDspAd {
    public interface LoadListener {
        void onAdLoaded(List<NativeExpressAd> ads);

        void onAdError(AdErrorInfo error);
    }

    private final LoadListener listener;
    private AdSize adSize;
    private int count;

    public NativeExpressAdLoader(Activity activity, String sjmPosId, String posId, LoadListener listener) {
        super(activity, sjmPosId, posId);
        this.adType = "NativeExpressAd";
        this.listener = listener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void load(int count) {
        this.count = count;
        loadAdData(Requests.count(count, adSize));
    }

    @Override
    protected void onAdError(DspAdError error) {
        listener.onAdError(error);
    }

    @Override
    protected void onAdListLoaded(List<AdItemData> list) {
        List<NativeExpressAd> ads = new ArrayList<>();
        for (AdItemData item : Requests.first(list, count)) {
            ads.add(new NativeExpressAd(item, activityRef));
        }
        listener.onAdLoaded(ads);
    }
}
