// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.socialbase.downloader.downloader;

public class DownloadProcessDispatcher {
    private static final DownloadProcessDispatcher INSTANCE = new DownloadProcessDispatcher();

    public boolean canResume(int p0) { return false; }
    public static DownloadProcessDispatcher getInstance() { return INSTANCE; }
    public Object getNotificationClickCallback(int p0) { return null; }
}
