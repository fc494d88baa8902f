// Stand-in for the TT ad SDK's download library: host listener of low space.
package com.ss.android.download.api.config;

public interface DownloadSpaceListener {
    default boolean interceptToast() { return false; }
    default void onInsufficientSpace(long p0) {
    }
}
