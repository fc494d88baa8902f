// Replacement for ExoPlayer's RawResourceDataSource.RawResourceDataSourceException, renamed into this package by the app's build: a raw-resource read failure with its reason code.
package app.core.internal;

import androidx.annotation.Nullable;

public class BridgeException extends DataSourceException {

    public BridgeException(@Nullable String message, @Nullable Throwable cause, int reason) {
        super(message, cause, reason);
    }
}
