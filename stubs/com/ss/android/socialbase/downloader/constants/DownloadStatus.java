// Stand-in for the TT ad SDK's download library: download status codes.
package com.ss.android.socialbase.downloader.constants;

public class DownloadStatus {
    public static boolean isDownloadOver(int p0) { return false; }
    public static boolean isDownloading(int p0) { return false; }
}
