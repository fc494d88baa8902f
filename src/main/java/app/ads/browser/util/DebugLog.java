/*
 * Writes verbose Logcat output only when level 2 (Log.VERBOSE) is loggable and the
 * CustomTabsConstants.defaultRequest value is true. Messages longer than 4000 characters are cut
 * by the delegate's splitLazily, and each piece is logged in turn. trace and log both pass
 * straight to logVerbose.
 */
package app.ads.browser.util;

import app.core.internal.ChunkIterable;
import app.core.internal.CustomTabsConstants;
import app.core.internal.Logger3;
import app.listeners.StringDecryptor;

import android.util.Log;

public final class DebugLog extends Logger3 {
    public static void logVerbose(String message) {
        if (isVerboseEnabled()) {
            // Long messages are logged in chunks
            if (message != null && message.length() > 4000) {
                // The first chunk takes one tag and every later chunk takes the other, because the
                // flag is cleared after each piece.
                boolean isFirst = true;

                for (String chunk : (Iterable<String>) (ChunkIterable) delegate.splitLazily(message)) {
                    Log.v(isFirst ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""), chunk);
                    isFirst = false;
                }
            } else {
                Log.v(StringDecryptor.decrypt(""), message);
            }
        }
    }

    public static void trace(String message) {
        logVerbose(message);
    }

    public static void log(String message) {
        logVerbose(message);
    }

    public static void logVerboseWithThrowable(String message, Throwable throwable) {
        if (isVerboseEnabled()) {
            Log.v(StringDecryptor.decrypt(""), message, throwable);
        }
    }

    public static boolean isLoggable() {
        return isVerboseEnabled();
    }

    public static boolean isVerboseEnabled() {
        // The level check comes first, and the stored value is unboxed to Boolean.
        return Logger3.isLoggable(2) && (Boolean) CustomTabsConstants.defaultRequest.getValue();
    }
}
