// Stand-in for the TT ad SDK's download library: the task that looks at the info of a failed download (the stand-in keeps no cache, so there is nothing to do).
package com.ss.android.downloadlib.addownload.cache;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class DownloadInfoTask implements Runnable {

    private final DownloadInfo info;

    public DownloadInfoTask(DownloadInfo info) {
        this.info = info;
    }

    @Override
    public void run() {
    }
}
