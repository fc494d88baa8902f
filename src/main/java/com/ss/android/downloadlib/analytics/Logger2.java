/*
 * Singleton logger that writes debug and error lines to the Android log under a fixed decrypted
 * tag. It puts a formatted tag and label in front of each message only when both are non-empty.
 * The single instance is kept in the nested holder class and returned by getInstance.
 */
package com.ss.android.downloadlib.analytics;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import android.text.TextUtils;
import android.util.Log;

public class Logger2 {

    private Logger2() {

    }

    public static Logger2 getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static Logger2 instance = new Logger2();
        public static Logger2 getInstance() {
            return instance;
        }
    }
        public void logDebug(String tag, String label, String msg) {
        // The tag/label prefix is only added when both are present
        String message = UiHelper.concat(!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(label)
                ? String.format(StringDecryptor.decrypt(""), tag, label) : "", msg);
        Log.d(StringDecryptor.decrypt(""), message);
    }

    /**
     * Builds the message the same way as logDebug; only the log level differs.
     */
    public void logError(String tag, String label, String msg) {
        String message = UiHelper.concat(!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(label)
                ? String.format(StringDecryptor.decrypt(""), tag, label) : "", msg);
        Log.e(StringDecryptor.decrypt(""), message);
    }
}
