/*
 * Static logging front end over android.util.Log. The debug, info, warn and error calls are gated
 * through isLoggable. Messages longer than 4000 characters are split into lazily produced chunks,
 * with the first chunk logged under one tag and later chunks under another. warnWithCaller adds a
 * line number from the call stack before warning, and logVerbose hands off to DebugLog.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Iterator;

import app.ui.helper.util.UiHelper;

public class Logger3 {
    /**
     * Single splitter shared by the chunked debug, info, warn and error paths.
     */
    public static final StringSplitter delegate = new StringSplitter(new CharSequenceSplitter());

    /**
     * Levels 5 and above (WARN, ERROR and ASSERT in Log's numbering) always pass; lower levels,
     * such as DEBUG at 3, depend on Log.isLoggable for the tag.
     */
    public static boolean isLoggable(int i) {
        return i >= 5 || Log.isLoggable(StringDecryptor.decrypt(""), i);
    }

    public static void warnWithCaller(String str, @Nullable Throwable th) {
        if (!isLoggable(5)) {
            return;
        }
        String withCallerPrefix = withCallerPrefix(str);
        // With a throwable the prefixed text goes to warnWithThrowable, and otherwise to warn;
        // each checks the level again.
        if (th != null) {
            warnWithThrowable(withCallerPrefix, th);
        } else {
            warn(withCallerPrefix);
        }
    }

    @VisibleForTesting
    public static String withCallerPrefix(String str) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Stack frame 3 supplies the line number. Traces shorter than four frames return the text
        // unchanged.
        if (stackTrace.length >= 4) {
            int lineNumber = stackTrace[3].getLineNumber();
            str = UiHelper.appendAndBuild("", UiHelper.newBuilderFrom(str), lineNumber);
        }
        return str;
    }

    public static void debug(String str) {
        if (isLoggable(3)) {
            // Null messages and messages of at most 4000 characters go out in one Log.d call;
            // longer ones are split.
            if (str == null || str.length() <= 4000) {
                Log.d(StringDecryptor.decrypt(""), str);
                return;
            }
            boolean z = true;
            // splitLazily yields pieces on demand. The first piece is logged under the first tag
            // and every later piece under the second, with z switched off after the first
            // iteration.
            Iterator it = delegate.splitLazily(str).iterator();
            while (it.hasNext()) {
                Log.d(z ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""), (String) it.next());
                z = false;
            }
        }
    }

    public static void debugWithThrowable(String str, Throwable th) {
        // Throwable variants log in a single call and skip the 4000-character split.
        if (isLoggable(3)) {
            Log.d(StringDecryptor.decrypt(""), str, th);
        }
    }

    /**
     * Uses the same size check and chunking as debug, at ERROR level 6.
     */
    public static void error(String str) {
        if (isLoggable(6)) {
            if (str == null || str.length() <= 4000) {
                Log.e(StringDecryptor.decrypt(""), str);
                return;
            }
            boolean z = true;
            Iterator it = delegate.splitLazily(str).iterator();
            while (it.hasNext()) {
                Log.e(z ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""), (String) it.next());
                z = false;
            }
        }
    }

    /**
     * Uses the same size check and chunking as debug, at INFO level 4.
     */
    public static void info(String str) {
        if (isLoggable(4)) {
            if (str == null || str.length() <= 4000) {
                Log.i(StringDecryptor.decrypt(""), str);
                return;
            }
            boolean z = true;
            Iterator it = delegate.splitLazily(str).iterator();
            while (it.hasNext()) {
                Log.i(z ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""), (String) it.next());
                z = false;
            }
        }
    }

    /** The verbose SDK log (as DebugLog, which callers guard with isLoggable(2)). */
    public static void logVerbose(String str) {
        app.ads.browser.util.DebugLog.logVerbose(str);
    }

    /**
     * Alias for errorWithThrowable, so it is gated at level 6 the same way.
     */
    public static void logException(String str, Throwable th) {
        errorWithThrowable(str, th);
    }

    public static void errorWithThrowable(String str, Throwable th) {
        if (isLoggable(6)) {
            Log.e(StringDecryptor.decrypt(""), str, th);
        }
    }

    /**
     * Uses the same size check and chunking as debug, at WARN level 5.
     */
    public static void warn(String str) {
        if (isLoggable(5)) {
            if (str == null || str.length() <= 4000) {
                Log.w(StringDecryptor.decrypt(""), str);
                return;
            }
            boolean z = true;
            Iterator it = delegate.splitLazily(str).iterator();
            while (it.hasNext()) {
                Log.w(z ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""), (String) it.next());
                z = false;
            }
        }
    }

    public static void warnWithThrowable(String str, Throwable th) {
        if (isLoggable(5)) {
            Log.w(StringDecryptor.decrypt(""), str, th);
        }
    }
}
