// Stand-in for the TT ad SDK's download library: md5 and apk helpers (no files are checked: defaults).
package com.ss.android.downloadlib.analytics;

public class DownloadUtils2 {
    public static int checkFileMd5(String p0, String p1) { return 0; }
    public static String getApkSourceDir(String p0) { return null; }
    public static String getFileMd5(String p0) { return null; }
}
