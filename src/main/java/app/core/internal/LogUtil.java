/*
 * Wraps Android logging so every level goes through one lock and formatMessage, which appends an
 * indented stack trace for a throwable. A throwable with an UnknownHostException anywhere in its
 * cause chain gets a fixed decoded text in place of the trace.
 */
package app.core.internal;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import app.listeners.StringDecryptor;

import java.net.UnknownHostException;

public final class LogUtil {
    /**
     * Java monitors are reentrant, so formatMessage can take this lock again while a log method
     * already holds it.
     */
    public static final Object LOCK = new Object();

    public static String formatMessage(String str, @Nullable Throwable th) {
        String str2 = null;
        if (th != null) {
            synchronized (LOCK) {
                Throwable th2 = th;
                // Walks the cause chain; reaching null without finding UnknownHostException means
                // the full trace of the original throwable is used.
                while (true) {
                    if (th2 == null) {
                        // Tabs become four spaces so indentation stays even once every line is
                        // prefixed below.
                        str2 = Log.getStackTraceString(th).trim().replace("\t", "    ");
                        break;
                    } else if (th2 instanceof UnknownHostException) {
                        str2 = StringDecryptor.decrypt("");
                        break;
                    } else {
                        th2 = th2.getCause();
                    }
                }
            }
        }
        if (TextUtils.isEmpty(str2)) {
            return str;
        }
        // For message "m" and trace "A\nB" the result is "m\n  A\n  B\n".
        return str + "\n  " + str2.replace("\n", "\n  ") + "\n";
    }

    /**
     * Tags are capped at 23 characters, the tag length Android's Log accepts on older versions.
     */
    public static void warn(@Size(max = 23) String str, String str2) {
        synchronized (LOCK) {
            Log.w(str, formatMessage(str2, null));
        }
    }

    public static void warnWithThrowable(@Size(max = 23) String str, String str2, @Nullable Throwable th) {
        synchronized (LOCK) {
            Log.w(str, formatMessage(str2, th));
        }
    }

    public static void debug(@Size(max = 23) String str, String str2) {
        synchronized (LOCK) {
            Log.d(str, formatMessage(str2, null));
        }
    }

    public static void info(@Size(max = 23) String str, String str2) {
        synchronized (LOCK) {
            Log.i(str, formatMessage(str2, null));
        }
    }

    public static void error(@Size(max = 23) String str, String str2) {
        synchronized (LOCK) {
            Log.e(str, formatMessage(str2, null));
        }
    }

    public static void errorWithThrowable(@Size(max = 23) String str, String str2, @Nullable Throwable th) {
        synchronized (LOCK) {
            Log.e(str, formatMessage(str2, th));
        }
    }
}
