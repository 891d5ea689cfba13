package com.kwad.components.ad.interstitial.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.response.model.AdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.Ads;

/**
 * A video position from the web card updates the presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialVideoPositionListenerTest {

    @Test
    public void aPositionIsAppliedUnlessThePresenterRolledBackToNative() {
        Activity activity = Ads.activity();
        AdInfo adInfo = new AdInfo();
        adInfo.videoPositionSupported = true;
        adInfo.hasEndCard = true;
        FrameLayout card = new FrameLayout(activity);
        View bottomBar = new View(activity);
        // Both start GONE so a change to VISIBLE can be seen.
        card.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        InterstitialWebViewPresenter presenter = new InterstitialWebViewPresenter(activity, adInfo, card, bottomBar);
        WebCardVideoPositionHandler.VideoPosition position = new WebCardVideoPositionHandler.VideoPosition();
        position.width = 320;
        position.height = 180;

        // After a rollback to native the position is ignored and the card stays hidden.
        presenter.hadRollBackToNative = true;
        new InterstitialVideoPositionListener(presenter).onVideoSetPosition(position);
        assertEquals(View.GONE, card.getVisibility());

        presenter.hadRollBackToNative = false;
        // Otherwise card and bottom bar show, the width is applied and the end card is marked as
        // showing.
        new InterstitialVideoPositionListener(presenter).onVideoSetPosition(position);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        assertEquals(320, card.getLayoutParams().width);
        assertEquals(true, presenter.showingEndCard);
    }
}
