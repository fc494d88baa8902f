// Stand-in for the TT ad SDK's download library: a download error with its code and message.
package com.ss.android.socialbase.downloader.exception;

public class BaseException extends Exception {
    private final int errorCode;
    private final String errorMessage;

    public BaseException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public BaseException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.errorMessage = cause == null ? null : cause.getMessage();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
