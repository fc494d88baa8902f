// Stand-in for the TT ad SDK's download library: host monitor of installs.
package com.ss.android.socialbase.appdownloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface InstallMonitor {
    default void report(DownloadInfo p0, BaseException p1, int p2) {
    }
}
