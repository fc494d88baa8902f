// Stand-in for the TT ad SDK's download library: records install events (nothing recorded).
package com.ss.android.downloadlib.addownload.install;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import org.json.JSONObject;

public class InstallEventRecorder {
    public static Object record(DownloadInfo p0, long p1, JSONObject p2, String p3) { return null; }
}
