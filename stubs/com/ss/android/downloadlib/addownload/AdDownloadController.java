// Stand-in for the TT ad SDK's download library: the controller of ad downloads (nothing downloads in the stand-in).
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class AdDownloadController {
    private static final AdDownloadController INSTANCE = new AdDownloadController();

    public static AdDownloadController getInstance() { return INSTANCE; }
    public void handlePackageName(Context p0, DownloadInfo p1) {
    }
    public boolean isReady() { return false; }
}
