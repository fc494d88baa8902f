// Stand-in for the TT ad SDK's download library: download status helpers.
package com.ss.android.downloadlib.addownload;

public class DownloadStatusUtils {
    public static boolean isDownloading(int p0) { return false; }
}
