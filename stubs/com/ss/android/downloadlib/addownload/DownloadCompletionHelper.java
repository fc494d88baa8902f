// Stand-in for the TT ad SDK's download library: after-download work (nothing downloads: no work).
package com.ss.android.downloadlib.addownload;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import org.json.JSONObject;

public class DownloadCompletionHelper {
    private static final DownloadCompletionHelper INSTANCE = new DownloadCompletionHelper();

    public static DownloadCompletionHelper getInstance() { return INSTANCE; }
    public void handleComplete(DownloadInfo p0, String p1, JSONObject p2, JSONObject p3, String p4, String p5, String p6) {
    }
}
