package dspmodel;

/**
 * A DSP error as the adapters read it: a code plus a message.
 */
public class AdErrorInfo {
    private final int errorCode;
    private final String errorMsg;

    /**
     * The code and message are fixed once made.
     */
    public AdErrorInfo(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
