// Stand-in for the Kuaishou ad SDK (an ad service that cannot be had here): only what this project calls.
package com.kwad.sdk.core.log;

public class Logger {
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
