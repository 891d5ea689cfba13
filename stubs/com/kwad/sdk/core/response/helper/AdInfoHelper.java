// Stand-in for the Kuaishou ad SDK (an ad service that cannot be had here): only what this project calls.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;

public class AdInfoHelper {
    public static boolean supportsVideoPosition(AdInfo adInfo) {
        return adInfo.videoPositionSupported;
    }
}
