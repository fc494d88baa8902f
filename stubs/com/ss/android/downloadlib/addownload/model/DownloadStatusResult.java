// Stand-in for the TT ad SDK's download library: the result of an app/market status check (plain data holder: its kind, error code and message; the callers read them under several names).
package com.ss.android.downloadlib.addownload.model;

public class DownloadStatusResult {
    private int type;
    private int errorCode;
    private String message;

    public DownloadStatusResult() {
    }

    /** A result of kind type (the status the callers switch on). */
    public DownloadStatusResult(int type) {
        this.type = type;
    }

    /** A result of kind type with the error code the callers report. */
    public DownloadStatusResult(int type, int errorCode) {
        this.type = type;
        this.errorCode = errorCode;
    }

    /** A result of kind type with its message (the name the callers report). */
    public DownloadStatusResult(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() { return type; }
    public int getStatus() { return type; }
    public int getStatusCode() { return type; }
    public int getErrorCode() { return errorCode; }
    public int getReason() { return errorCode; }
    public int getSubCode() { return errorCode; }
    public String getMessage() { return message; }
    public String getLabel() { return message; }
    public String getName() { return message; }
}
