// Stand-in for the TT ad SDK's download library: the base of a download notification (id, title, bytes, status; posts it through NotificationManager).
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public abstract class AbsNotificationItem {
    private final int id;
    private String title;
    private long curBytes;
    private long totalBytes;
    private int status;
    private long firstShowTime;
    protected Notification notification;

    public AbsNotificationItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public void setCurBytes(long curBytes) {
        this.curBytes = curBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public int getStatus() {
        return status;
    }

    public long getFirstShowTime() {
        if (firstShowTime == 0) {
            firstShowTime = System.currentTimeMillis();
        }
        return firstShowTime;
    }

    /** Takes the new status, then rebuilds the notification. */
    public void refreshStatus(int status, BaseException exception, boolean hide2Click, boolean force) {
        this.status = status;
        updateNotification(exception, hide2Click);
    }

    public void updateNotificationItem(DownloadInfo info) {
        if (info != null) {
            this.title = info.getTitle();
            this.curBytes = info.getCurBytes();
            this.totalBytes = info.getTotalBytes();
            this.status = info.getStatus();
        }
    }

    public abstract void updateNotification(BaseException exception, boolean hide2Click);

    protected void notify(Notification notification) {
        Context context = DownloadComponentManager.getAppContext();
        if (context == null || notification == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }
}
