// Stand-in for the Pangle/CSJ ad SDK (its Zeus plugin framework): its log, written to the device log.
package com.bytedance.pangle.log;

import android.util.Log;

public final class ZeusLogger {
    private ZeusLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void w(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void errReport(String tag, String message) {
        Log.e(tag, message);
    }

    public static void errReport(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
