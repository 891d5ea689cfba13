package gdt;

import android.content.Context;

/**
 * Init of the network's SDK; its stand-in interstitial needs no set-up.
 */
public class GdtSdk {
    public static boolean initialized;

    public static void init(Context context, String appId, String appKey) {
        // Only marks init done; the context, app id and key are not kept.
        initialized = true;
    }
}
