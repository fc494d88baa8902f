// Stand-in for the TT ad SDK's download library: host callback for app status changes (no host: does nothing).
package com.ss.android.download.api.config;

import android.content.Context;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

public interface AppStatusNotifier {
    default int notifyAppStatus(Context p0, DownloadModel p1, DownloadEventConfig p2, DownloadController p3, String p4, String p5) { return 0; }
    default int notifyAppStatus(Context p0, DownloadModel p1, DownloadEventConfig p2, DownloadController p3, String p4, int p5) { return 0; }
    default int notifyAppStatus(Context p0, long p1, int p2, String p3, String p4, String p5) { return 0; }
    default int notifyAppStatus(Context p0, long p1, int p2, String p3, String p4, int p5) { return 0; }
}
