// Stand-in for the Baidu Mobads SDK (an ad service that cannot be had here): written from what the
// ad/adapter classes call; loads answer with a placeholder ad (standin.PlaceholderAd) or fail as a caller sets.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static boolean limitPersonalAds;

    public static void setLimitPersonalAds(boolean limit) {
        limitPersonalAds = limit;
    }
}
