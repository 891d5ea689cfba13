package dsp;

import android.app.Activity;
import android.view.View;

import com.torrino.sjmdsp.R$id;
import com.torrino.sjmdsp.adCore.BaseDspAd;
import com.torrino.sjmdsp.adCore.render.InterstitialAdRender;

import java.util.List;

import error.DspAdError;
import model.AdItemData;

/**
 * Requests an interstitial, builds its view, and shows it in a dialog on demand.
 */
public class InterstitialAdLoader extends BaseDspAd {
    private final InterstitialAdListener listener;
    private InterstitialAdRender render;
    private Activity pendingShow;

    public InterstitialAdLoader(Activity activity, InterstitialAdListener listener, String sjmPosId, String posId) {
        super(activity, sjmPosId, posId);
        this.adType = "InterstitialAd";
        this.listener = listener;
    }

    public void load() {
        // A new load drops the previous ad and any show still waiting for it, so a show always
        // uses the latest answer.
        render = null;
        pendingShow = null;
        loadAdData();
    }

    @Override
    protected void onAdError(DspAdError error) {
        listener.onAdError(error);
    }

    @Override
    protected void onAdListLoaded(List<AdItemData> list) {
        // Expects at least one served item; only the first one is used.
        render = new InterstitialAdRender(list.get(0), activityRef, listener);
        render.createView(getActivity());
        listener.onAdLoaded();
        // A show asked before the answer came runs now, in the activity it named, and only once.
        if (pendingShow != null) {
            render.show(pendingShow);
            pendingShow = null;
        }
    }

    public void show() {
        show(getActivity());
    }

    public void showAsPopup() {
        show(getActivity());
    }

    /**
     * A show asked after load() and before the ad has loaded waits for it to load.
     */
    public void show(Activity activity) {
        if (render != null) {
            render.show(activity);
        } else {
            pendingShow = activity;
        }
    }

    /**
     * Closes a shown ad as its close button does.
     */
    public void close() {
        // Before any answer there is no view, so close() does nothing; it also does nothing while
        // the close button is hidden.
        View closeButton = render == null ? null : render.getView().findViewById(R$id.sjm_button_close);
        if (closeButton != null && closeButton.isShown()) {
            closeButton.performClick();
        }
    }
}
