/*
 * Common state for the ad renders: the ad item, a weak Activity reference, the View a subclass
 * builds, and an AdAction from AdActionFactory. The action's listener is set to this render, so
 * its state changes reach onStateChanged. handleClick reports EVENT_CLICK and runs the action with
 * the current Activity, which may be null once collected. When the factory returned null it
 * reports EVENT_ERROR instead.
 */
package com.torrino.sjmdsp.adCore.render;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

import action.AdAction;
import action.AdActionFactory;
import model.AdItemData;
import app.report.EventReporter;

public abstract class BaseAdRender implements View.OnClickListener, AdAction.Listener {
    protected WeakReference<Activity> activityRef;
    protected AdAction adAction;
    public AdItemData adItem;
    protected View view;

    BaseAdRender(AdItemData adItem, WeakReference<Activity> activityRef) {
        this.adItem = adItem;
        this.activityRef = activityRef;
        this.adAction = AdActionFactory.create(adItem);
        if (this.adAction != null) {
            this.adAction.listener = this;
        }
    }

    public View getView() {
        return this.view;
    }

    protected void handleClick() {
        EventReporter.reportEvent(this.adItem, "EVENT_CLICK");
        if (this.adAction != null) {
            this.adAction.execute(getActivity());
        } else {
            EventReporter.reportEventWithExtra(this.adItem, "EVENT_ERROR", "adAction.type：未知广告类型");
        }
    }

    protected Activity getActivity() {
        if (this.activityRef != null) {
            return this.activityRef.get();
        }
        return null;
    }
}
