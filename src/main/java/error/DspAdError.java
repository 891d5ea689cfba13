package error;

import dspmodel.AdErrorInfo;

/**
 * An error of the DSP core; the loaders hand it to the adapters as it is.
 */
public class DspAdError extends AdErrorInfo {
    public DspAdError(int code, String msg) {
        super(code, msg);
    }

    /**
     * The error for a non-200 answer of the ad server.
     */
    public static DspAdError fromCode(int code, String message) {
        // Same as the constructor; code and message pass through unchanged.
        return new DspAdError(code, message);
    }
}
