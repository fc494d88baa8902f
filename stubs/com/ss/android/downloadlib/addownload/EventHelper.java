// Stand-in for the TT ad SDK's download library: a download task's event helper (no download runs, so no events).
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventHelper {
    private String filePath;
    public Object tag;

    public void attachDownloadId(long p0) {
    }
    public void attachInfo(DownloadInfo p0) {
    }
    public int bindDownload(Context p0, IDownloadListener p1) { return 0; }
    public boolean checkAndNotify(boolean p0) { return false; }
    public boolean dispatchAction(Context p0, int p1, boolean p2) { return false; }
    public String getFilePath() { return filePath; }
    public void handleMessage(Message p0, DownloadShortInfo p1, Map<Integer,Object> p2) {
    }
    public static List<DownloadStatusChangeListener> listenersOf(Map<Integer,Object> p0) { return null; }
    public boolean needsCompliance(int p0, DownloadModel p1) { return false; }
    public void notifyStatus(DownloadInfo p0, DownloadShortInfo p1, Object p2, boolean p3) {
    }
    public void release(DownloadInfo p0) {
    }
    public Object requestPermission(PermissionCallback p0) { return null; }
    public void retainInfo(DownloadInfo p0) {
    }
    public boolean shouldPrompt(DownloadInfo p0) { return false; }
    public void startDownload() {
    }
    public void updateDownloadInfo(DownloadInfo p0, boolean p1) {
    }

    private final DownloadTask task;

    public EventHelper(DownloadTask task) {
        this.task = task;
    }

    /** The download listener of a task: hands every status change to the task's handler. */
    public static class Listener implements IDownloadListener {
        private final Handler handler;

        public Listener(Handler handler) {
            this.handler = handler;
        }
    }
}
