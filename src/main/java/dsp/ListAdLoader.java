package dsp;

import android.app.Activity;

import com.torrino.sjmdsp.adCore.BaseDspAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dspmodel.AdSize;
import model.AdItemData;

/**
 * A loader that asks for several ads of one size and hands on up to count items of one answer,
 * each wrapped as the ad type its listener takes.
 */
abstract class ListAdLoader<T> extends BaseDspAd {
    /**
     * 0 by 0 is sent unless setAdSize() is called before load().
     */
    protected AdSize adSize = new AdSize(0, 0);
    private int count;

    ListAdLoader(Activity activity, String sjmPosId, String posId, String adType) {
        super(activity, sjmPosId, posId);
        this.adType = adType;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void load(int count) {
        this.count = count;
        HashMap<String, Object> params = new HashMap<>();
        params.put("count", count);
        params.put("width", adSize.width);
        params.put("height", adSize.height);
        loadAdData(params);
    }

    @Override
    protected void onAdListLoaded(List<AdItemData> list) {
        List<T> ads = new ArrayList<>();
        // A count of 0 or less keeps every served item; otherwise the rest are dropped, e.g. count
        // 3 with 5 items hands on the first 3.
        for (AdItemData item : count > 0 && list.size() > count ? list.subList(0, count) : list) {
            ads.add(wrap(item));
        }
        onAdsLoaded(ads);
    }

    abstract T wrap(AdItemData item);

    abstract void onAdsLoaded(List<T> ads);
}
