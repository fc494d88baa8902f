// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.DownloadModel2;

public class VersionStore {
    private static final VersionStore INSTANCE = new VersionStore();

    public static VersionStore getInstance() { return INSTANCE; }
    public void record(int p0, String p1, DownloadModel2 p2) {
    }
}
