package com.torrino.sjmsdk.ad;

/**
 * An error handed to the app: a code plus a message.
 */
public class SjmAdError {
    private final int errorCode;
    private final String errorMsg;

    public SjmAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        // E.g. code 999999 and message "x" give "999999:x"; a null message prints as null.
        return errorCode + ":" + errorMsg;
    }
}
