// Stand-in for the TT ad SDK's download library: a status listener that does nothing.
package com.ss.android.download.api.config;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;

public class DefaultDownloadStatusChangeListener implements DownloadStatusChangeListener {
    public void onDownloadStart(DownloadModel p0, DownloadController p1) {
    }
    public void onIdle() {
    }
    public void onInstalled(DownloadShortInfo p0) {
    }
}
