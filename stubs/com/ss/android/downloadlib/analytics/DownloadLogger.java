// Stand-in for the TT ad SDK's download library: logger: writes the download lib's debug lines to the log.
package com.ss.android.downloadlib.analytics;

import android.util.Log;

public final class DownloadLogger {
    private static final String TAG = DownloadLogger.class.getSimpleName();

    private DownloadLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag == null ? TAG : tag, String.valueOf(message));
    }

    public static void log(String tag, String message, Throwable error) {
        Log.d(tag == null ? TAG : tag, String.valueOf(message), error);
    }
}
