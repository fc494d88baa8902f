package app.base.core.error.exception;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * 基本IO异常
 */
public final class AppIOException extends IOException {

    /**
     * Checked, so callers must catch or declare it. The message may be null.
     */
    public AppIOException(@Nullable String message) {
        super(message);
    }
}
