// Stand-in for the TT ad SDK's download library: schedules download retries (nothing downloads: no retries).
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class RetryScheduler {
    private static final RetryScheduler INSTANCE = new RetryScheduler();

    public static RetryScheduler getInstance() { return INSTANCE; }
    public void tryStartScheduleRetry(DownloadInfo p0) {
    }
}
