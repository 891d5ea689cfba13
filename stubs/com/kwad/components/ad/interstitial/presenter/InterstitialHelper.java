// Stand-in for the Kuaishou ad SDK (an ad service that cannot be had here): only what this project calls.
package com.kwad.components.ad.interstitial.presenter;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdInfo;

public class InterstitialHelper {
    static boolean shouldShowEndCard(Context context, AdInfo adInfo) {
        return adInfo.hasEndCard;
    }
}
