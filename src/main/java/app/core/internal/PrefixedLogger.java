package app.core.internal;

import app.text.StringTemplates;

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
        this.prefix = new StringBuilder(StringPool.Lookup.StringDecryptor.decrypt(""))
                .append(myUid)
                .append(StringPool.Lookup.StringDecryptor.decrypt(""))
                .append(myPid)
                .append(StringPool.Lookup.StringDecryptor.decrypt(""))
                .toString()
                .concat(str);
    }

    public final int error(String str, @Nullable Object... varArgs) {
        if (!Log.isLoggable(StringPool.Lookup.StringDecryptor.decrypt(""), 6)) {
            return 0;
        }
        String formatMessage = formatMessage(this.prefix, str, varArgs);
        return Log.e(StringPool.Lookup.StringDecryptor.decrypt(""), formatMessage);
    }

    public final int errorWithCause(Throwable th, String str, @Nullable Object... varArgs) {
        if (!Log.isLoggable(StringPool.Lookup.StringDecryptor.decrypt(""), 6)) {
            return 0;
        }
        String formatMessage = formatMessage(this.prefix, str, varArgs);
        return Log.e(StringPool.Lookup.StringDecryptor.decrypt(""), formatMessage, th);
    }

    public final int info(String str, @Nullable Object... varArgs) {
        if (!Log.isLoggable(StringPool.Lookup.StringDecryptor.decrypt(""), 4)) {
            return 0;
        }
        String formatMessage = formatMessage(this.prefix, str, varArgs);
        return Log.i(StringPool.Lookup.StringDecryptor.decrypt(""), formatMessage);
    }

    public static String formatMessage(String str, String str2, @Nullable Object... varArgs) {
        String str3 = str2;
        if (varArgs.length > 0) {
            try {
                str3 = String.format(Locale.US, str2, varArgs);
            } catch (IllegalFormatException e) {
                Log.e(StringPool.Lookup.StringDecryptor.decrypt(""), StringPool.Lookup.StringDecryptor.decrypt("").concat(str2), e);
                String join = TextUtils.join(StringPool.Lookup.StringDecryptor.decrypt(""), varArgs);
                str3 = StringTemplates.wrapWith("", StringTemplates.newBuilder(str2), join, "");
            }
        }
        return StringTemplates.appendTo("", StringTemplates.newBuilder(str), str3);
    }
}
