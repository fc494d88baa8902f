// Stand-in for the TT ad SDK's download library: the download notifications (none are shown: nothing downloads).
package com.ss.android.socialbase.downloader.notification;

public class DownloadNotificationManager {
    private static final DownloadNotificationManager INSTANCE = new DownloadNotificationManager();

    public void addNotification(AbsNotificationItem p0) {
    }
    public void cancelNotification(int p0) {
    }
    public static DownloadNotificationManager getInstance() { return INSTANCE; }
    public Object getNotificationItem(int p0) { return null; }
    public void hideNotification(int p0) {
    }
}
