// Stand-in for the TT ad SDK's download library: host interceptor of download events.
package com.ss.android.download.api.config;

public interface DownloadEventInterceptor {
    default boolean shouldIntercept(boolean p0) { return false; }
}
