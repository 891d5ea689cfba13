package dsp;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmdsp.adCore.BaseDspAd;
import com.torrino.sjmdsp.adCore.render.BannerAdRender;

import java.util.List;

import error.DspAdError;
import model.AdItemData;

/**
 * Requests a banner and shows the first served item in the container.
 */
public class BannerAdLoader extends BaseDspAd {
    private final BannerAdListener listener;
    private final ViewGroup container;

    public BannerAdLoader(Activity activity, String sjmPosId, String posId, BannerAdListener listener, ViewGroup container) {
        super(activity, sjmPosId, posId);
        this.adType = "BannerAd";
        this.listener = listener;
        this.container = container;
    }

    public void load() {
        loadAdData();
    }

    @Override
    protected void onAdError(DspAdError error) {
        // listener is not null-checked, so it must be given.
        listener.onAdError(error);
    }

    @Override
    protected void onAdListLoaded(List<AdItemData> list) {
        // The listener hears loaded before the view exists in the container.
        listener.onAdLoaded();
        // Only the first item is shown. An empty list throws here.
        BannerAdRender render = new BannerAdRender(list.get(0), activityRef, listener);
        render.createView(container.getContext());
        render.showInto(container);
    }
}
