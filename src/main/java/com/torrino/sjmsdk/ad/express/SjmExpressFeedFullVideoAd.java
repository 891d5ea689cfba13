package com.torrino.sjmsdk.ad.express;

import android.view.View;
import android.view.ViewGroup;

/**
 * One feed full video ad handed to the app; it renders into a container of the app's.
 */
public interface SjmExpressFeedFullVideoAd {

    interface FeedFullVideoAdInteractionListener {
        void onRenderSuccess(View view, float width, float height);
    }

    /**
     * Playback events of the ad's video; stored by the ad.
     */
    interface FeedVideoPlayListener {
    }

    View getExpressAdView();

    void render();

    void render(ViewGroup container);

    void setExpressInteractionListener(FeedFullVideoAdInteractionListener listener);

    void onSjmVideoPlayListener(FeedVideoPlayListener listener);

    void setCanInterruptVideoPlay(boolean canInterruptVideoPlay);

    void onResume();

    void onDestroy();
}
