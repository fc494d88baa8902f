// Stand-in for the TT ad SDK's download library: the app versions recorded per download key (kept in memory).
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.DownloadModel2;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VersionStore {
    private static final VersionStore INSTANCE = new VersionStore();

    public static VersionStore getInstance() { return INSTANCE; }
    public void record(int p0, String p1, DownloadModel2 p2) { if (p1 != null) { versions.put(p1, p0); } }

    private final Map<String, Integer> versions = new ConcurrentHashMap<>();
}
