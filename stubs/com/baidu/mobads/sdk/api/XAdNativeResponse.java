// Stand-in for the Baidu Mobads SDK (an ad service that cannot be had here): written from what the
// ad/adapter classes call; loads answer with a placeholder ad (standin.PlaceholderAd) or fail as a caller sets.
package com.baidu.mobads.sdk.api;

import android.view.View;

public class XAdNativeResponse implements NativeResponse {
    public final String title;

    XAdNativeResponse(String title) {
        this.title = title;
    }

    /**
     * The view counts as exposed at once; a tap on it is a click.
     */
    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClick());
        listener.onADExposed();
    }

    @Override
    public void setAdPrivacyListener(AdPrivacyListener listener) {
    }
}
