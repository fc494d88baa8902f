// Stand-in for the TT ad SDK's download library: host receiver of download events.
package com.ss.android.download.api.config;

import com.ss.android.download.api.model.DownloadEventModel;

public interface DownloadEventLogger {
    default void onEvent(DownloadEventModel p0) {
    }
    default void onEventAsync(DownloadEventModel p0) {
    }
}
