// Stand-in for the TT ad SDK's download library: handler of install errors.
package com.ss.android.socialbase.appdownloader.callback;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface InstallErrorHandler {
    void onStatusChanged(DownloadInfo p0, BaseException p1, int p2);
}
