// Stand-in for the TT ad SDK's download library: the result of an app/market status check (plain data holder).
package com.ss.android.downloadlib.addownload.model;

public class DownloadStatusResult {
    private String label;
    private String name;
    private int reason;
    private int status;
    private int statusCode;
    private int subCode;

    public DownloadStatusResult() {
    }

    /** A result of kind type (the status code the callers switch on). */
    public DownloadStatusResult(int type) {
        this.statusCode = type;
    }

    /** A result of kind type with the error code the callers report (the sub code). */
    public DownloadStatusResult(int type, int errorCode) {
        this.statusCode = type;
        this.subCode = errorCode;
    }

    /** A result of kind type with its message (the name the callers report). */
    public DownloadStatusResult(int type, String message) {
        this.statusCode = type;
        this.name = message;
    }

    /** getStatusCode, getSubCode and getName under the names MarketJumpHelper uses. */
    public int getType() { return statusCode; }
    public int getErrorCode() { return subCode; }
    public String getMessage() { return name; }

    public String getLabel() { return label; }
    public String getName() { return name; }
    public int getReason() { return reason; }
    public int getStatus() { return status; }
    public int getStatusCode() { return statusCode; }
    public int getSubCode() { return subCode; }
}
