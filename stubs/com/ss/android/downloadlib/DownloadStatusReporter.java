// Stand-in for the TT ad SDK's download library: the download controller: downloads are never started here, nothing to report.
package com.ss.android.downloadlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.action.DownloadStartActionListener;
import com.ss.android.downloadlib.addownload.DownloadTask;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class DownloadStatusReporter {
    private static final DownloadStatusReporter INSTANCE = new DownloadStatusReporter();

    public Handler getHandler() { return handler; }
    public Handler getMainHandler() { return handler; }
    public static DownloadStatusReporter getInstance() { return INSTANCE; }
    public void onDownloadFinished(DownloadInfo p0, String p1) {
    }
    public void onPackageInstalled(DownloadInfo p0, String p1) {
    }
    public void registerDownloadListener(DownloadStartActionListener p0) {
    }
    public void report(DownloadInfo p0, BaseException p1, String p2) {
    }
    public void reportStatus(DownloadInfo p0) {
    }
    public void setDownloadEnabled(String p0, boolean p1) {
    }
    public void setDownloadStatus(String p0, int p1) {
    }
    public void startDownload(Context p0, int p1, DownloadStatusChangeListener p2, DownloadModel p3) {
    }
    public void startDownloadWithButtonListener(String p0, long p1, int p2, DownloadEventConfig p3, DownloadController p4, IDownloadButtonClickListener p5) {
    }
    public void startDownloadWithConfig(String p0, long p1, int p2, DownloadEventConfig p3, DownloadController p4) {
    }
    public void startDownloadWithItemListener(String p0, long p1, int p2, DownloadEventConfig p3, DownloadController p4, OnItemClickListener p5, IDownloadButtonClickListener p6) {
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** No download task runs: none is found for any url. */
    public <T extends DownloadTask> T getTask(String url) {
        return null;
    }
}
