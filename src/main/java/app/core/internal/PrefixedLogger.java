/*
 * Logger that puts a fixed prefix, built from the process uid, the pid and the caller's string, in
 * front of every message. It writes error and info lines to the Android log under one tag. Each
 * method first checks Log.isLoggable for its level and returns 0 without formatting when that
 * level is off; otherwise it returns the result of Log.e or Log.i.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PrefixedLogger {
    public final String prefix;

    public PrefixedLogger(String str) {
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        // The prefix is built once in the constructor, so it records the uid and pid seen at
        // construction.
        this.prefix = new StringBuilder(StringDecryptor.decrypt(""))
                .append(myUid)
                .append(StringDecryptor.decrypt(""))
                .append(myPid)
                .append(StringDecryptor.decrypt(""))
                .toString()
                .concat(str);
    }

    public final int error(String str, @Nullable Object... varArgs) {
        if (!Log.isLoggable(StringDecryptor.decrypt(""), 6)) {
            return 0;
        }
        String formatMessage = formatMessage(this.prefix, str, varArgs);
        return Log.e(StringDecryptor.decrypt(""), formatMessage);
    }

    public final int errorWithCause(Throwable th, String str, @Nullable Object... varArgs) {
        if (!Log.isLoggable(StringDecryptor.decrypt(""), 6)) {
            return 0;
        }
        String formatMessage = formatMessage(this.prefix, str, varArgs);
        return Log.e(StringDecryptor.decrypt(""), formatMessage, th);
    }

    public final int info(String str, @Nullable Object... varArgs) {
        if (!Log.isLoggable(StringDecryptor.decrypt(""), 4)) {
            return 0;
        }
        String formatMessage = formatMessage(this.prefix, str, varArgs);
        return Log.i(StringDecryptor.decrypt(""), formatMessage);
    }

    /**
     * String.format is called only when arguments are given, so a message without arguments keeps
     * its literal percent signs, and Locale.US keeps numbers formatted the same on every device.
     * When the arguments don't fit the template, the error is logged and the template plus the
     * joined arguments is used instead of throwing; formatMessage(p, "%d items", "x") takes that
     * path.
     */
    public static String formatMessage(String str, String str2, @Nullable Object... varArgs) {
        String str3 = str2;
        if (varArgs.length > 0) {
            try {
                str3 = String.format(Locale.US, str2, varArgs);
            } catch (IllegalFormatException e) {
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(str2), e);
                String join = TextUtils.join(StringDecryptor.decrypt(""), varArgs);
                str3 = UiHelper.appendSandwich("", new StringBuilder(str2), join, "");
            }
        }
        // The prefix goes in front of the formatted text.
        return UiHelper.buildDecodedString("", new StringBuilder(str), str3);
    }
}
