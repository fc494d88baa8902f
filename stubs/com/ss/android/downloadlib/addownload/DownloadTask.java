// Stand-in for the TT ad SDK's download library: a download task bound to a model, controller and event config.
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;

public interface DownloadTask {
    DownloadTask bindContext(Context p0);
    DownloadTask bindController(DownloadController p0);
    DownloadTask bindDownloadModel(DownloadModel p0);
    DownloadTask bindEventConfig(DownloadEventConfig p0);
    DownloadTask bindStatusListener(int p0, DownloadStatusChangeListener p1);
    void cancelOrPause(boolean p0);
    void clearFunnel();
    long getLastStopTime();
    void handleAction(int p0);
    boolean isStarted();
    boolean removeStatusListener(int p0);
    DownloadTask setButtonClickListener(IDownloadButtonClickListener p0);
    DownloadTask setDownloadId(long p0);
    DownloadTask setExtraParam(String p0);
    DownloadTask setItemClickListener(OnItemClickListener p0);
    void start();
}
