package dsp;

import android.app.Activity;

import java.util.List;

import dspmodel.AdErrorInfo;
import error.DspAdError;
import model.AdItemData;

/**
 * Requests express (feed) ads; each served item becomes a NativeExpressAd to render.
 */
public class NativeExpressAdLoader extends ListAdLoader<NativeExpressAd> {
    public interface LoadListener {
        /**
         * Gets every served item as an unrendered ad, cut to the count passed to load().
         */
        void onAdLoaded(List<NativeExpressAd> ads);

        void onAdError(AdErrorInfo error);
    }

    private final LoadListener listener;

    public NativeExpressAdLoader(Activity activity, String sjmPosId, String posId, LoadListener listener) {
        super(activity, sjmPosId, posId, "NativeExpressAd");
        this.listener = listener;
    }

    @Override
    protected void onAdError(DspAdError error) {
        listener.onAdError(error);
    }

    @Override
    NativeExpressAd wrap(AdItemData item) {
        // Nothing is rendered until the app calls render() on each ad.
        return new NativeExpressAd(item, activityRef);
    }

    @Override
    void onAdsLoaded(List<NativeExpressAd> ads) {
        listener.onAdLoaded(ads);
    }
}
