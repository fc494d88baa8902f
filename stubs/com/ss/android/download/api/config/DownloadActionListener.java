// Stand-in for the TT ad SDK's download library: host listener of download actions (no host: does nothing).
package com.ss.android.download.api.config;

import android.content.Context;

public interface DownloadActionListener {
    default Object onAction(Context p0, Object p1, Object p2, Object p3, Object p4, int p5) { return null; }
}
