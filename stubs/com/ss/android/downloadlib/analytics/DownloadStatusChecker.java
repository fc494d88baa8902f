// Stand-in for the TT ad SDK's download library: checks whether an app or market page can be opened: the stand-in opens nothing.
package com.ss.android.downloadlib.analytics;

import android.content.Context;
import android.net.Uri;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.addownload.model.DownloadStatusResult;
import com.ss.android.downloadlib.addownload.model.DownloadTaskInfo;

public class DownloadStatusChecker {
    public static DownloadStatusResult check(Context p0, DownloadTaskInfo p1, String p2) { return new DownloadStatusResult(); }
    public static DownloadStatusResult check(Context p0, String p1, DownloadModel2 p2) { return new DownloadStatusResult(); }
    public static DownloadStatusResult check(Context p0, String p1, DownloadTaskInfo p2) { return new DownloadStatusResult(); }
    public static DownloadStatusResult check(Context p0, Uri p1) { return new DownloadStatusResult(); }
    public static DownloadStatusResult check(DownloadModel2 p0, String p1, String p2) { return new DownloadStatusResult(); }
    public static DownloadStatusResult check(String p0, DownloadModel2 p1) { return new DownloadStatusResult(); }
    public static DownloadStatusResult check(String p0, DownloadTaskInfo p1) { return new DownloadStatusResult(); }
    public static boolean isQuickAppAvailable(Context p0, String p1) { return false; }
    public static DownloadStatusResult tryOpenMarket(Context p0, DownloadTaskInfo p1, String p2) { return new DownloadStatusResult(); }
    public static DownloadStatusResult tryOpenMarket(Context p0, String p1) { return new DownloadStatusResult(); }
}
