// Stand-in for the TT ad SDK's download library: listener of download notification events.
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface IDownloadNotificationEventListener {
    boolean interceptAfterNotificationSuccess(boolean p0);
    void onNotificationEvent(int p0, DownloadInfo p1, String p2, String p3);
}
