package dsp;

import android.app.Activity;
import android.view.View;

import com.torrino.sjmdsp.adCore.render.FullVideoAdRender;

import java.lang.ref.WeakReference;

import ad.FullVideoAd;
import ad.FullVideoListener;
import app.report.EventReporter;
import dspmodel.AdSize;
import model.AdItemData;

/**
 * One feed full video ad: render() builds its video view with the full video render and reports
 * the show the first time.
 */
public class FeedFullVideoAd implements FullVideoAd, FullVideoListener {
    private final AdItemData item;
    private final WeakReference<Activity> activityRef;
    private final AdSize adSize;
    private FeedFullVideoAdWrapperListener listener;
    private FullVideoAdRender render;

    FeedFullVideoAd(AdItemData item, WeakReference<Activity> activityRef, AdSize adSize) {
        this.item = item;
        this.activityRef = activityRef;
        this.adSize = adSize;
    }

    public void setListener(FeedFullVideoAdWrapperListener listener) {
        this.listener = listener;
    }

    public void render() {
        // The render is built once, and later calls rebuild its view on the same render.
        boolean first = render == null;
        if (first) {
            render = new FullVideoAdRender(item, activityRef, new WeakReference<FullVideoAd>(this), this);
        }
        // activityRef.get() is null once the Activity is collected, and the render gets it as is.
        render.createView(activityRef.get());
        if (first) {
            // Reported on the first render only, so repeated renders count one show.
            EventReporter.reportEvent(item, "EVENT_SHOW");
        }
        if (listener != null) {
            // The size comes from adSize, not from the view's measured size.
            listener.onRenderSuccess(render.getView(), adSize.width, adSize.height);
        }
    }

    public View getView() {
        return render == null ? null : render.getView();
    }
}
