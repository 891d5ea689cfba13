package dsp;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import action.AdAction;
import action.AdActionFactory;
import app.report.EventReporter;
import model.AdItemData;

/**
 * One native ad's data; the container it is bound to becomes the ad.
 */
public class NativeAd {
    private final AdItemData item;
    /**
     * Weak, so a held ad does not keep its activity alive; once the activity is gone a click
     * passes null to the action.
     */
    private final WeakReference<Activity> activityRef;
    private NativeAdEventListener eventListener;
    private boolean shown;

    NativeAd(AdItemData item, WeakReference<Activity> activityRef) {
        this.item = item;
        this.activityRef = activityRef;
    }

    public String getTitle() {
        return item.title;
    }

    public String getDesc() {
        return item.desc;
    }

    public String getIconUrl() {
        return item.iconUrl;
    }

    public String getImageUrl() {
        return item.imageUrl;
    }

    public String getFallbackImageUrl() {
        return item.feedImageUrl;
    }

    public void setEventListener(NativeAdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The show is reported once, at the first binding; every click on the container runs the
     * item's action.
     */
    public void bindToView(ViewGroup container) {
        // Each binding sets this container's click listener; binding another container leaves the
        // first one clickable as well.
        container.setOnClickListener(v -> {
            // The click is reported before the action runs and before the listener hears of it.
            EventReporter.reportEvent(item, "EVENT_CLICK");
            AdAction action = AdActionFactory.create(item);
            // An item the factory makes no action for still reports and forwards its click.
            if (action != null) {
                action.execute(activityRef.get());
            }
            if (eventListener != null) {
                eventListener.onAdClick(this);
            }
        });
        // Never reset, so a listener set after the first binding never hears onAdShown.
        if (!shown) {
            shown = true;
            EventReporter.reportEvent(item, "EVENT_SHOW");
            if (eventListener != null) {
                eventListener.onAdShown(this);
            }
        }
    }
}
