// Stand-in for the Tencent GDT ad SDK: the SDK's crash report, kept in the device log (nothing is sent).
package com.qq.e.comm.managers.plugin;

import android.util.Log;

public final class CrashReporter {
    private CrashReporter() {
    }

    public static void report(Throwable throwable, String message) {
        Log.w("GDT", message, throwable);
    }
}
