// Stand-in for the TT ad SDK's download library: per-download API providers (none registered).
package com.ss.android.downloadlib;

import com.ss.android.download.api.config.DownloadApiProvider;

public class DownloadConfigCenter {
    private DownloadApiProvider downloadApiProvider;
    private static final DownloadConfigCenter INSTANCE = new DownloadConfigCenter();

    public DownloadApiProvider getDownloadApiProvider() { return downloadApiProvider; }
    public static DownloadConfigCenter getInstance() { return INSTANCE; }
}
