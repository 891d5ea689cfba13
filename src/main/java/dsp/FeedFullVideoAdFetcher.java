package dsp;

import android.app.Activity;

import java.util.List;

import dspmodel.AdErrorInfo;
import error.DspAdError;
import model.AdItemData;

/**
 * Requests feed full video ads; each served item becomes a FeedFullVideoAd to render.
 */
public class FeedFullVideoAdFetcher extends ListAdLoader<FeedFullVideoAd> {
    public interface LoadListener {
        void onAdLoaded(List<FeedFullVideoAd> ads);

        void onAdError(AdErrorInfo error);
    }

    private final LoadListener listener;

    public FeedFullVideoAdFetcher(Activity activity, String sjmPosId, String posId, LoadListener listener) {
        super(activity, sjmPosId, posId, "FeedFullVideoAd");
        this.listener = listener;
    }

    @Override
    protected void onAdError(DspAdError error) {
        // listener is not null-checked, so it must be given.
        listener.onAdError(error);
    }

    @Override
    FeedFullVideoAd wrap(AdItemData item) {
        // Each item becomes its own ad, sharing this fetcher's activity reference and size.
        return new FeedFullVideoAd(item, activityRef, adSize);
    }

    @Override
    void onAdsLoaded(List<FeedFullVideoAd> ads) {
        listener.onAdLoaded(ads);
    }
}
