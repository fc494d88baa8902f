// Replacement for an ExoPlayer data-source exception renamed into this package by the app's build (which one is not
// known: PreloadDataSource only names it in its read() throws clause): a data-source failure with its reason code.
package app.core.internal;

import androidx.annotation.Nullable;

public class ReadFailureException extends DataSourceException {

    public ReadFailureException(@Nullable String message, @Nullable Throwable cause, int reason) {
        super(message, cause, reason);
    }
}
