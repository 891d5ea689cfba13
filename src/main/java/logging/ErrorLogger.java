package logging;

import android.util.Log;

/**
 * Writes an ad error to the Android log.
 */
public class ErrorLogger {
    public static void log(String message) {
        // String.valueOf turns a null message into "null".
        Log.e("SjmAdError", String.valueOf(message));
    }
}
