// Stand-in for the TT ad SDK's download library: debug logger: writes the lines to the log.
package com.ss.android.downloadlib.analytics;

import android.util.Log;

public final class DebugLogger {
    private static final DebugLogger INSTANCE = new DebugLogger();

    private DebugLogger() {
    }

    public static DebugLogger getInstance() {
        return INSTANCE;
    }

    public void logDebug(String tag, String where, String message) {
        Log.d(String.valueOf(tag), where + ": " + message);
    }

    public void logError(String tag, String where, String message) {
        Log.e(String.valueOf(tag), where + ": " + message);
    }
}
