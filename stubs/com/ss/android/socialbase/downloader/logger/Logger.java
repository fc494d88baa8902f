// Stand-in for the TT ad SDK's download library: logger: writes to android.util.Log; debug logging is off.
package com.ss.android.socialbase.downloader.logger;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static boolean debug() {
        return false;
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
