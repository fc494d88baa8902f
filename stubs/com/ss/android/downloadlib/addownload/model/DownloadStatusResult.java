// Stand-in for the TT ad SDK's download library: the result of an app/market status check (plain data holder).
package com.ss.android.downloadlib.addownload.model;

public class DownloadStatusResult {
    private String label;
    private String name;
    private int reason;
    private int status;
    private int statusCode;
    private int subCode;

    public String getLabel() { return label; }
    public String getName() { return name; }
    public int getReason() { return reason; }
    public int getStatus() { return status; }
    public int getStatusCode() { return statusCode; }
    public int getSubCode() { return subCode; }
}
