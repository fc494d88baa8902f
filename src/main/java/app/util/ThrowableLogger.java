/*
 * logQuietly only verifies that both arguments are non-null and returns false on every path. A
 * null argument makes Preconditions.checkNotNull throw; the exception is caught, logged at error
 * level with its stack trace, and not rethrown, so callers never see it.
 */
package app.util;

import com.google.android.gms.common.internal.Preconditions;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ThrowableLogger {
    static {
        // Runs once when the class loads; the five results are discarded.
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    @ResultIgnorabilityUnspecified
    public static boolean logQuietly(@NonNull Context unusedContext,
                                     @NonNull Throwable unusedThrowable) {
        try {
            Preconditions.checkNotNull(unusedContext);
            Preconditions.checkNotNull(unusedThrowable);
        } catch (Exception newException) {
            Log.e(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    newException);
            return false;
        }

        return false;
    }
}
