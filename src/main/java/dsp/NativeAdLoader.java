package dsp;

import android.app.Activity;

import com.torrino.sjmdsp.adCore.BaseDspAd;

import java.util.ArrayList;
import java.util.List;

import dspmodel.AdErrorInfo;
import error.DspAdError;
import model.AdItemData;

/**
 * Requests native ads; the app renders them itself from their data.
 */
public class NativeAdLoader extends BaseDspAd {
    public interface LoadListener {
        void onNativeAdLoaded(List<NativeAd> ads);

        void onAdError(AdErrorInfo error);
    }

    private final LoadListener listener;
    private int count;

    public NativeAdLoader(Activity activity, String sjmPosId, String posId, LoadListener listener) {
        super(activity, sjmPosId, posId);
        this.adType = "NativeAd";
        this.listener = listener;
    }

    /**
     * Hands on up to count items of one answer.
     */
    public void load(int count) {
        this.count = count;
        loadAdData(Requests.count(count, null));
    }

    @Override
    protected void onAdError(DspAdError error) {
        listener.onAdError(error);
    }

    @Override
    protected void onAdListLoaded(List<AdItemData> list) {
        List<NativeAd> ads = new ArrayList<>();
        for (AdItemData item : Requests.first(list, count)) {
            ads.add(new NativeAd(item, activityRef));
        }
        listener.onNativeAdLoaded(ads);
    }
}
