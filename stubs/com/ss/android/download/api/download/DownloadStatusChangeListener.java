// Stand-in for the TT ad SDK's download library: listener of a download's status.
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DownloadShortInfo;

public interface DownloadStatusChangeListener {
    void onDownloadStart(DownloadModel p0, DownloadController p1);
    void onIdle();
    void onInstalled(DownloadShortInfo p0);
}
