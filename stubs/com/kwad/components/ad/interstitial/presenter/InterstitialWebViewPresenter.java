// Stand-in for the Kuaishou ad SDK (an ad service that cannot be had here): only what this project calls.
package com.kwad.components.ad.interstitial.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.response.model.AdInfo;

public class InterstitialWebViewPresenter {
    boolean hadRollBackToNative;
    AdInfo mAdInfo;
    Context mContext;
    ViewGroup mCardContainer;
    View mBottomBar;
    boolean showingEndCard;

    InterstitialWebViewPresenter(Context context, AdInfo adInfo, ViewGroup cardContainer, View bottomBar) {
        this.mContext = context;
        this.mAdInfo = adInfo;
        this.mCardContainer = cardContainer;
        this.mBottomBar = bottomBar;
    }

    /**
     * Places the card container where the web card asks.
     */
    void updateVideoPosition(AdInfo adInfo, WebCardVideoPositionHandler.VideoPosition position, ViewGroup cardContainer, boolean showEndCard) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(position.width, position.height);
        params.leftMargin = position.leftMargin;
        params.topMargin = position.topMargin;
        cardContainer.setLayoutParams(params);
        showingEndCard = showEndCard;
    }
}
