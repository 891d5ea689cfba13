/*
 * Adapts one FeedFullVideoAd to the SjmExpressFeedFullVideoAd interface. render registers the
 * wrapper as the ad's listener and starts rendering. When the ad reports render success, the
 * interaction listener is told. If a container was given through render(ViewGroup), that
 * container's views are also replaced by the ad view. onDestroy, onResume and
 * setCanInterruptVideoPlay do nothing.
 */
package ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoAd;

import dsp.FeedFullVideoAd;
import dsp.FeedFullVideoAdWrapperListener;

public class FeedFullVideoAdWrapper implements FeedFullVideoAdWrapperListener, SjmExpressFeedFullVideoAd {

    SjmExpressFeedFullVideoAd.FeedFullVideoAdInteractionListener interactionListener;
    /**
     * Stored by onSjmVideoPlayListener; no method in this class calls it.
     */
    SjmExpressFeedFullVideoAd.FeedVideoPlayListener playListener;

    private FeedFullVideoAd expressAd;
    /**
     * Set only by render(ViewGroup), so a later plain render() still fills a container given
     * earlier.
     */
    ViewGroup container;



    FeedFullVideoAdWrapper(FeedFullVideoAd expressAd) {

        this.expressAd = expressAd;
    }

    @Override
    public View getExpressAdView() {
        // Returns null when the wrapper was built around a null ad.
        return expressAd != null ? expressAd.getView() : null;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        if (interactionListener != null) {
            interactionListener.onRenderSuccess(view, width, height);
        }

        // Clearing first leaves the container holding only the ad view after each successful
        // render.
        if (container != null) {
            container.removeAllViews();
            container.addView(getExpressAdView());
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSjmVideoPlayListener(SjmExpressFeedFullVideoAd.FeedVideoPlayListener videoPlayListener) {

        this.playListener = videoPlayListener;
    }

    @Override
    public void render() {

        if (expressAd != null) {
            expressAd.setListener(this);
            expressAd.render();
        }
    }

    @Override
    public void render(ViewGroup container) {

        this.container = container;
        if (expressAd != null) {
            expressAd.setListener(this);
            expressAd.render();
        }
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterruptVideoPlay) {


    }

    @Override
    public void setExpressInteractionListener(SjmExpressFeedFullVideoAd.FeedFullVideoAdInteractionListener adInteractionListener) {

        this.interactionListener = adInteractionListener;
    }
}
