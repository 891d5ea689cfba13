package dsp;

import android.app.Activity;
import android.view.View;

import com.torrino.sjmdsp.adCore.render.FeedAdRender;

import java.lang.ref.WeakReference;

import ad.FeedAd;
import ad.FeedListener;
import app.report.EventReporter;
import error.DspAdError;
import model.AdItemData;

/**
 * One express ad: render() builds its view with the feed render, by the item's image location.
 */
public class NativeExpressAd implements FeedAd, FeedListener {
    private final AdItemData item;
    private final WeakReference<Activity> activityRef;
    private NativeExpressAdListener listener;
    private FeedAdRender render;
    /**
     * Reset on each render(); an error reported while createView runs stops that render before
     * success or show.
     */
    private boolean renderFailed;

    NativeExpressAd(AdItemData item, WeakReference<Activity> activityRef) {
        this.item = item;
        this.activityRef = activityRef;
    }

    public void setListener(NativeExpressAdListener listener) {
        this.listener = listener;
    }

    /**
     * setListener() must come before render(), which calls the listener without a check.
     */
    public void render() {
        renderFailed = false;
        // A new render replaces any earlier one, so getView() returns the latest view.
        render = new FeedAdRender(item, activityRef, new WeakReference<FeedAd>(this), this);
        render.createView(activityRef.get());
        if (renderFailed) {
            return;
        }
        // Success, then the show report, then onAdShow; every successful render() reports a show
        // again.
        listener.onRenderSuccess(this, render.getView());
        EventReporter.reportEvent(item, "EVENT_SHOW");
        listener.onAdShow(this);
    }

    public View getView() {
        return render == null ? null : render.getView();
    }

    @Override
    public void onAdError(FeedAd ad, DspAdError error) {
        renderFailed = true;
        listener.onRenderFail(this, error);
    }

    @Override
    public void onAdClick(FeedAd ad) {
        listener.onAdClick(this);
    }
}
