/*
 * Writes Android log lines under one tag. Each line carries the calling thread's id and the first
 * class and method on the stack outside this class. A second set of warn, info, error and debug
 * calls is passed on to Logger3. Whether verbose logging is on is decided once, when the class
 * loads.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import java.util.Locale;

public final class Logger2 {
    public static final String TAG;
    public static final boolean VERBOSE_ENABLED;
    public static final String CLASS_NAME;

    static {

        TAG = StringDecryptor.decrypt("");
        // Level 2 is Log.VERBOSE. The result is cached, so changing the log level later does not
        // affect this flag.
        VERBOSE_ENABLED = android.util.Log.isLoggable(TAG, 2);
        CLASS_NAME = Logger2.class.getName();
    }

    public static void debug(String format, Object... args) {
        android.util.Log.d(TAG, buildMessage(format, args));
    }

    public static void error(String format, Object... args) {
        android.util.Log.e(TAG, buildMessage(format, args));
    }

    public static void verbose(String format, Object... args) {
        if (VERBOSE_ENABLED) {
            android.util.Log.v(TAG, buildMessage(format, args));
        }
    }

    public static String buildMessage(String format, Object... args) {
        String caller;

        // Locale.US keeps number formatting the same on every device locale, and a format that
        // does not match its args throws IllegalFormatException.
        String message  = String.format(Locale.US, format, args);
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        // Skip this method and its caller, then any frames of this class.
        int i = 2;
        while (true) {
            // When every remaining frame belongs to this class, a fixed string is used as the
            // caller.
            if (i >= stackTrace.length) {
                caller = StringDecryptor.decrypt("");
                break;
            }
            if (!stackTrace[i].getClassName().equals(CLASS_NAME)) {
                String className = stackTrace[i].getClassName();
                // 46 is '.', so this drops the package; 36 is '$', so the next line drops
                // outer-class prefixes. For example, a.b.Outer$Inner becomes Inner.
                String shortName = className.substring(className.lastIndexOf(46) + 1);
                String simpleName = shortName.substring(shortName.lastIndexOf(36) + 1);
                String methodName  = stackTrace[i].getMethodName();
                caller = UiHelper.concat("", UiHelper.decorate(simpleName), methodName);
                break;
            }
            i++;
        }

        long threadId = Thread.currentThread().getId();
        // The thread id, caller and message fill the pattern in that order.
        Object[] formatArgs = {threadId, caller, message};
        String pattern = StringDecryptor.decrypt("");
        return String.format(Locale.US, pattern, formatArgs);
    }

    // The SDK's log calls that some callers make through this class go to Logger3.

    public static void warn(String message) {
        Logger3.warn(message);
    }

    public static void warn(String message, Throwable throwable) {
        Logger3.warnWithThrowable(message, throwable);
    }

    public static void info(String message) {
        Logger3.info(message);
    }

    public static void warnWithCaller(String message, Throwable throwable) {
        Logger3.warnWithCaller(message, throwable);
    }

    public static void warnWithCaller(String message) {
        // Passes null as the throwable.
        Logger3.warnWithCaller(message, null);
    }

    /**
     * With no throwable the message is logged at info level; otherwise it is logged as a warning
     * along with the throwable.
     */
    public static void info(String message, Throwable throwable) {
        if (throwable == null) {
            Logger3.info(message);
        } else {
            Logger3.warnWithThrowable(message, throwable);
        }
    }

    public static void warnWithThrowable(String message, Throwable throwable) {
        Logger3.warnWithThrowable(message, throwable);
    }

    public static void errorWithThrowable(String message, Throwable throwable) {
        Logger3.errorWithThrowable(message, throwable);
    }

    public static void debugWithThrowable(String message, Throwable throwable) {
        Logger3.debugWithThrowable(message, throwable);
    }
}
