// Stand-in for the TT ad SDK's download library: host sender of download events (no host: does nothing).
package com.ss.android.download.api.config;

import android.content.Context;
import com.ss.android.download.api.download.DownloadModel;

public interface DownloadEventSender {
    default void sendEvent(int p0, Context p1, DownloadModel p2, String p3, Object p4, int p5) {
    }
}
