// Stand-in for the TT ad SDK's download library: the downloader's event sink (events are dropped).
package com.ss.android.downloadlib.callback;

import org.json.JSONObject;

public class DownloadEventReporter {
    public Object onEvent(int p0, String p1, JSONObject p2) { return null; }
}
