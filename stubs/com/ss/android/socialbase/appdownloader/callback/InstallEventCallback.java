// Stand-in for the TT ad SDK's download library: callback of install events (defaults do nothing).
package com.ss.android.socialbase.appdownloader.callback;

import android.content.Context;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface InstallEventCallback {
    default boolean interceptAfterNotificationSuccess(int p0, boolean p1) { return false; }
    default boolean isAvailable() { return false; }
    default boolean isInterceptEnabled(int p0, boolean p1) { return false; }
    default void onDownloadCompleted(DownloadInfo p0) {
    }
    default void onDownloadDeleted(DownloadInfo p0) {
    }
    default void onDownloadStatus(int p0, int p1, String p2, int p3, long p4) {
    }
    default void onEvent(Context p0, String p1) {
    }
    default void onInstallRequested(DownloadInfo p0) {
    }
    default Object onNotificationEvent(int p0, int p1, String p2, String p3, String p4) { return null; }
    default void onPackageNameReceived(int p0, int p1, String p2, String p3, String p4) {
    }
    default boolean shouldInterceptAfterEvent() { return false; }
}
