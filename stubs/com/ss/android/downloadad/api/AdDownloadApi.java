// Stand-in for the TT ad SDK's download library: the ad download API (dialogs, app links, download starts).
package com.ss.android.downloadad.api;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;

public interface AdDownloadApi extends AdConfig {
    boolean handleAppLink(Context p0, Uri p1, DownloadModel p2, DownloadEventConfig p3, DownloadController p4);
    boolean handleAppLink(Context p0, Uri p1, DownloadModel p2, DownloadEventConfig p3, DownloadController p4, IDownloadButtonClickListener p5);
    boolean isModelRegistered(long p0);
    boolean setDownloadStatus(long p0, int p1);
    Dialog showDownloadDialog(Context p0, String p1, boolean p2, DownloadModel p3, DownloadEventConfig p4, DownloadController p5, DownloadStatusChangeListener p6, int p7);
    Dialog showDownloadDialog(Context p0, String p1, boolean p2, DownloadModel p3, DownloadEventConfig p4, DownloadController p5, DownloadStatusChangeListener p6, int p7, IDownloadButtonClickListener p8);
    boolean startDownload(Context p0, long p1, String p2, DownloadStatusChangeListener p3, int p4);
}
