// Stand-in for the TT ad SDK's download library: frees space for downloads (the stand-in frees nothing).
package com.ss.android.downloadlib.addownload;

import android.os.Handler;
import com.ss.android.downloadlib.addownload.model.DownloadTaskInfo;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import org.json.JSONObject;

public class DownloadCleaner {
    private static long cleanThreshold;
    private boolean pausing;

    public static JSONObject buildEventExtra(String p0) { return null; }
    public static void cleanSpace(int p0) {
    }
    public static long getCleanThreshold() { return cleanThreshold; }
    public boolean isDone() { return false; }
    public void register(DownloadTaskInfo p0) {
    }
    public Object scheduleCheck(int p0, long p1, long p2, Object p3) { return null; }
    public void setPausing(boolean p0) { this.pausing = p0; }
    public static boolean tryCleanSpace(DownloadInfo p0, long p1) { return false; }

    private final Handler handler;

    public DownloadCleaner(Handler handler) {
        this.handler = handler;
    }
}
