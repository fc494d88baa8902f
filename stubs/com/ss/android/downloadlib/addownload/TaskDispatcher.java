// Stand-in for the TT ad SDK's download library: dispatches download tasks (none run).
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    public void dispatch(DownloadTask p0, int p1, DownloadModel p2) {
    }
    public static TaskDispatcher getInstance() { return INSTANCE; }
    public static boolean isReadyFor(DownloadInfo p0) { return false; }
}
