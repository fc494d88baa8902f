// Stand-in for the TT ad SDK's download library: the downloader process (no downloads to resume).
package com.ss.android.socialbase.downloader.downloader;

public class DownloadProcessDispatcher {
    private static final DownloadProcessDispatcher INSTANCE = new DownloadProcessDispatcher();

    public boolean canResume(int p0) { return false; }
    public static DownloadProcessDispatcher getInstance() { return INSTANCE; }
    public Object getNotificationClickCallback(int p0) { return null; }
}
