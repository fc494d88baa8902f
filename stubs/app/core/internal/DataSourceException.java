// Replacement for ExoPlayer's DataSourceException, renamed into this package by the app's build: an I/O failure of a data source with its reason code.
package app.core.internal;

import androidx.annotation.Nullable;

import java.io.IOException;

public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(int reason) {
        this.reason = reason;
    }

    public DataSourceException(@Nullable Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public DataSourceException(@Nullable String message, @Nullable Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
