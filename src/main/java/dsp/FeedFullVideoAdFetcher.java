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
 * Requests feed full video ads; each served item becomes a FeedFullVideoAd to render.
 */
public class FeedFullVideoAdFetcher extends BaseDspAd {
    public interface LoadListener {
        void onAdLoaded(List<FeedFullVideoAd> ads);

        void onAdError(AdErrorInfo error);
    }

    private final LoadListener listener;
    private AdSize adSize = new AdSize(0, 0);
    private int count;

    public FeedFullVideoAdFetcher(Activity activity, String sjmPosId, String posId, LoadListener listener) {
        super(activity, sjmPosId, posId);
        this.adType = "FeedFullVideoAd";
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
        List<FeedFullVideoAd> ads = new ArrayList<>();
        for (AdItemData item : Requests.first(list, count)) {
            ads.add(new FeedFullVideoAd(item, activityRef, adSize));
        }
        listener.onAdLoaded(ads);
    }
}
