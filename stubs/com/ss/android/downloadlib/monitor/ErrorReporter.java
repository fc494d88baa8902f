// Stand-in for the TT ad SDK's download library: monitor: the SDK sends these reports to its server; the stand-in writes them to the log.
package com.ss.android.downloadlib.monitor;

import android.util.Log;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();
    private static final String TAG = ErrorReporter.class.getSimpleName();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void reportError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public void reportError(Throwable error, String message) {
        Log.e(TAG, String.valueOf(message), error);
    }

    public void report(Throwable error, String message) {
        reportError(error, message);
    }

    public void reportException(Throwable error, String message) {
        Log.e(TAG, String.valueOf(message), error);
    }

    public void reportWarning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public void reportWarningWithStack(boolean withStack, String message) {
        if (withStack) {
            Log.w(TAG, String.valueOf(message), new Throwable());
        } else {
            Log.w(TAG, String.valueOf(message));
        }
    }

    public void reportInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
