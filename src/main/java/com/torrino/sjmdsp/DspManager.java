/*
 * Static facade over the DspInit singleton: init forwards its four arguments unchanged, and the
 * getters read back the initialized flag and appId that init leaves.
 */
package com.torrino.sjmdsp;

import android.content.Context;

import init.DspInit;

public class DspManager {
    public static boolean isInitialized() {
        return DspInit.getInstance().initialized;
    }

    public static String getAppId() {
        return DspInit.getInstance().appId;
    }

    public static void init(Context context, String sjmAppId, String sdkVersion, String appId) {
        DspInit.getInstance().init(context, sjmAppId, sdkVersion, appId);
    }
}
