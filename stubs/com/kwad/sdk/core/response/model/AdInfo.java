// Stand-in for the Kuaishou ad SDK (an ad service that cannot be had here): only what this project calls.
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public boolean videoPositionSupported;
    public boolean hasEndCard;
}
