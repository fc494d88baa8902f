/*
 * Sends SDK messages to Android's Log. Debug and info calls produce no output, and error and
 * warning calls write under one decoded tag.
 */
package com.qq.e.comm.util;

import app.listeners.StringDecoder;

import android.util.Log;

public class GDTLogger {
    public static final boolean DEBUG_ENABLE = false;

    public static void d(String msg) {
    }

    public static void e(String msg) {
        Log.e(StringDecoder.decode(""), msg);
    }

    /**
     * A null throwable selects the two-argument Log call, so no stack trace is appended.
     */
    public static void e(String msg, Throwable err) {
        if (err == null) {
            Log.e(StringDecoder.decode(""), msg);
        } else {
            Log.e(StringDecoder.decode(""), msg, err);
        }
    }

    public static void i(String msg) {
    }

    public static void w(String msg) {
        Log.e(StringDecoder.decode(""), msg);
    }

    public static void w(String msg, Throwable err) {
        if (err == null) {
            Log.w(StringDecoder.decode(""), msg);
        } else {
            Log.w(StringDecoder.decode(""), msg, err);
        }
    }
}
