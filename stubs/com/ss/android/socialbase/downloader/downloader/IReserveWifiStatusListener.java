// Stand-in for the TT ad SDK's download library: listener of wifi-reserved downloads.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface IReserveWifiStatusListener {
    void onStatusChanged(DownloadInfo p0, int p1, int p2);
}
