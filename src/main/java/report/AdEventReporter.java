package report;

import android.util.Log;

/**
 * Writes an app-level ad event to the Android log.
 */
public class AdEventReporter {
    /**
     * Logs at info level under tag SjmAdEvent as kind.event, e.g. fullVideo.onShow.
     */
    public static void report(String adKind, String event) {
        Log.i("SjmAdEvent", adKind + "." + event);
    }
}
