package com.torrino.sjmsdk;

import android.content.Context;

/**
 * Init of the networks that only the unreachable interstitial branches use.
 */
public class SjmSdk {
    /**
     * Both methods are empty and never read the context.
     */
    public static void initKs(Context context) {
    }

    public static void initSig(Context context) {
    }
}
