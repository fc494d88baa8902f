// Stand-in for the TT ad SDK's download library: host handler that starts downloads (no host: nothing starts).
package com.ss.android.download.api.config;

import android.content.Context;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

public interface DownloadHandler {
    default void dispatch(int p0, Context p1, Object p2, String p3, Object p4, int p5) {
    }
    default void startDownload(Context p0, DownloadModel p1, DownloadController p2, DownloadEventConfig p3) {
    }
}
