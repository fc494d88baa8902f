/*
 * Extends the base exception (message, cause, code, timestamp) with an error type, renderer name,
 * index, format and format-support code, a media period id and a recoverable flag. The convenience
 * constructors derive the message from type and renderer fields through buildMessage and take the
 * timestamp from SystemClock.elapsedRealtime. They then delegate to the main constructor, which
 * validates the arguments. copyWithMediaPeriodId yields an otherwise identical exception for
 * another media period.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

public final class PlayerException extends BasePlayerException {
    @Nullable
    public final PlaybackPosition mediaPeriodId;
    public final boolean isRecoverable;
    public final int rendererFormatSupport;
    @Nullable
    public final ClientContext rendererFormat;
    public final int rendererIndex;
    @Nullable
    public final String rendererName;
    public final int type;

    // Base-36 field keys, computed and discarded.
    static {
        Integer.toString(1001, 36);
        Integer.toString(1002, 36);
        Integer.toString(1003, 36);
        Integer.toString(1004, 36);
        Integer.toString(1005, 36);
        Integer.toString(1006, 36);
    }

    /**
     * Enforces two rules: a recoverable exception must have type 1, and cause must be non-null, so
     * every construction path needs a cause.
     */
    public PlayerException(String message, @Nullable Throwable cause, int errorCode, int type, @Nullable String rendererName, int rendererIndex, @Nullable ClientContext rendererFormat, int rendererFormatSupport, @Nullable PlaybackPosition mediaPeriodId, long timestampMs, boolean isRecoverable) {
        super(message, cause, errorCode, timestampMs);
        boolean hasCause = true;
        // For example, type 1 recoverable passes, type 0 recoverable throws, and any
        // non-recoverable type passes.
        Preconditions.checkArgument(!isRecoverable || type == 1);
        if (cause == null) {
            hasCause = false;
        }
        Preconditions.checkArgument(hasCause);
        this.type = type;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.mediaPeriodId = mediaPeriodId;
        this.isRecoverable = isRecoverable;
    }

    /**
     * Wraps a runtime exception as type 2 with no renderer details: null name and format, index
     * -1, support code 4, not recoverable.
     */
    public static PlayerException fromRuntimeException(RuntimeException exception, int errorCode) {
        return new PlayerException(2, exception, errorCode);
    }

    @CheckResult
    public final PlayerException copyWithMediaPeriodId(@Nullable PlaybackPosition mediaPeriodId) {
        String message = getMessage();
        int unused = Constants5.DEFAULT_VALUE;
        long timestampMs = this.timestampMs;
        boolean isRecoverable = this.isRecoverable;
        return new PlayerException(message, getCause(), this.errorCode, this.type, this.rendererName, this.rendererIndex, this.rendererFormat, this.rendererFormatSupport, mediaPeriodId, timestampMs, isRecoverable);
    }

    /**
     * Type 0, and any type other than 0 or 1, get a fixed text. Type 1 joins renderer name, index,
     * format and a text chosen by support code. A support code outside 0 to 4 throws
     * IllegalStateException, so type 1 callers must pass one of those five.
     */
    private static String buildMessage(int type, @Nullable String rendererName, int rendererIndex, @Nullable ClientContext rendererFormat, int rendererFormatSupport) {
        String message;
        if (type != 0) {
            if (type != 1) {
                message = StringDecryptor.decrypt("");
            } else {
                String formatString = String.valueOf(rendererFormat);
                int unused = Constants5.DEFAULT_VALUE;
                String supportKey;
                if (rendererFormatSupport != 0) {
                    if (rendererFormatSupport != 1) {
                        if (rendererFormatSupport != 2) {
                            if (rendererFormatSupport != 3) {
                                if (rendererFormatSupport != 4) {
                                    throw new IllegalStateException();
                                }
                                supportKey = "";
                            } else {
                                supportKey = "";
                            }
                        } else {
                            supportKey = "";
                        }
                    } else {
                        supportKey = "";
                    }
                } else {
                    supportKey = "";
                }
                String supportString = StringDecryptor.decrypt(supportKey);
                // Separator texts are placed between name, index, format string and support text
                // in that order.
                message = UiHelper.newBuilderFrom(rendererName).append(StringDecryptor.decrypt("")).append(rendererIndex)
                        .append(StringDecryptor.decrypt("")).append(formatString)
                        .append(StringDecryptor.decrypt("")).append(supportString).toString();
            }
        } else {
            message = StringDecryptor.decrypt("");
        }
        return !TextUtils.isEmpty(null) ? message.concat(StringDecryptor.decrypt("")) : message;
    }

    /**
     * Short form with no renderer details: index -1, support code 4, not recoverable; the cause
     * must still be non-null.
     */
    public PlayerException(int type, Throwable cause, int errorCode) {
        this(type, cause, null, errorCode, null, -1, null, 4, false);
    }

    public PlayerException(int type, @Nullable Throwable cause, @Nullable String message, int errorCode, @Nullable String rendererName, int rendererIndex, @Nullable ClientContext rendererFormat, int rendererFormatSupport, boolean isRecoverable) {
        // The message comes from buildMessage, the timestamp from elapsedRealtime at construction,
        // and the media period starts as null.
        this(buildMessage(type, rendererName, rendererIndex, rendererFormat, rendererFormatSupport), cause, errorCode, type, rendererName, rendererIndex, rendererFormat, rendererFormatSupport, null, SystemClock.elapsedRealtime(), isRecoverable);
    }
}
