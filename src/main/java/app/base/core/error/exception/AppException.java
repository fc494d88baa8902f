package app.base.core.error.exception;

import androidx.annotation.Nullable;

/**
 * 基本异常
 */
public final class AppException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it. The message may be null.
     */
    public AppException(@Nullable String message) {
        super(message);
    }
}
