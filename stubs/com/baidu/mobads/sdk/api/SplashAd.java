// Stand-in for the Baidu Mobads SDK (an ad service that cannot be had here): written from what the
// ad/adapter classes call; loads answer with a placeholder ad (standin.PlaceholderAd) or fail as a caller sets.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import standin.PlaceholderAd;

public class SplashAd {
    /**
     * How long the placeholder splash stays before it is dismissed.
     */
    public static final long SHOW_MILLIS = 5000;

    private final String posId;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String posId, RequestParameters parameters, SplashInteractionListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Loads and, given a container, shows the splash in it; without one the ad is only loaded.
     */
    public void loadAndShow(ViewGroup container) {
        PlaceholderAd.load(posId, code -> listener.onAdFailed("no ad: " + code), () -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            if (container != null) {
                View view = PlaceholderAd.view(container.getContext(), "Baidu splash " + posId);
                view.setOnClickListener(v -> listener.onAdClick());
                container.addView(view);
                listener.onAdPresent();
                new Handler(Looper.getMainLooper()).postDelayed(listener::onAdDismissed, SHOW_MILLIS);
            }
        });
    }
}
