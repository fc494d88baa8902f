package app.util;

import app.common.ParcelUtils;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ThrowableLogger {
    static {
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
            ParcelUtils.checkNotNull(unusedContext);
            ParcelUtils.checkNotNull(unusedThrowable);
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
