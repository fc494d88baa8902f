// Stand-in for the TT ad SDK's download library: the downloader (holds no downloads; nothing downloads).
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import com.ss.android.downloadlib.callback.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import java.util.ArrayList;
import java.util.List;

public class Downloader {
    private static final Downloader INSTANCE = new Downloader();

    public boolean canResume(int p0) { return false; }
    public void cancel(int p0) {
    }
    public void cancel(int p0, boolean p1) {
    }
    public IDownloadFileUriProvider getDownloadFileUriProvider(int p0) { return null; }
    public int getDownloadId(String p0, String p1) { return 0; }
    public DownloadInfo getDownloadInfo(String p0, String p1) { return null; }
    public DownloadInfo getDownloadInfo(int p0) { return null; }
    public IDownloadNotificationEventListener getDownloadNotificationEventListener(int p0) { return null; }
    public static Downloader getInstance(Context p0) { return INSTANCE; }
    public List<DownloadInfo> getSuccessedDownloadInfosWithMimeType(String p0) { return new ArrayList<>(); }
    public boolean isDownloadServiceForeground(int p0) { return false; }
    public boolean isDownloadSuccessAndFileNotExist(DownloadInfo p0) { return false; }
    public void pause(int p0) {
    }
    public void registerDownloadCacheSyncListener(DownloadEventListener p0) {
    }
    public void removeTaskMainListener(int p0) {
    }
    public void resume(int p0) {
    }
    public void setMainThreadListener(int p0, IDownloadListener p1) {
    }
    public void setMainThreadListener(int p0, IDownloadListener p1, boolean p2) {
    }
}
