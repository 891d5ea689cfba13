package dsp;

import android.app.Activity;

import java.util.List;

import dspmodel.AdErrorInfo;
import error.DspAdError;
import model.AdItemData;

/**
 * Requests native ads; the app renders them itself from their data.
 */
public class NativeAdLoader extends ListAdLoader<NativeAd> {
    public interface LoadListener {
        /**
         * Gets the served items, cut to the count passed to load().
         */
        void onNativeAdLoaded(List<NativeAd> ads);

        void onAdError(AdErrorInfo error);
    }

    private final LoadListener listener;

    public NativeAdLoader(Activity activity, String sjmPosId, String posId, LoadListener listener) {
        super(activity, sjmPosId, posId, "NativeAd");
        this.listener = listener;
    }

    @Override
    protected void onAdError(DspAdError error) {
        // Passed on as it is, since a DspAdError is an AdErrorInfo.
        listener.onAdError(error);
    }

    @Override
    NativeAd wrap(AdItemData item) {
        // Every ad shares the loader's weak activity reference; its clicks run in that activity.
        return new NativeAd(item, activityRef);
    }

    @Override
    void onAdsLoaded(List<NativeAd> ads) {
        listener.onNativeAdLoaded(ads);
    }
}
