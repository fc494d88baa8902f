// Replacement for ExoPlayer's PlaybackException, renamed into this package by the app's build: a playback failure with its error code and the time it happened.
package app.core.internal;

import androidx.annotation.Nullable;

public class BasePlayerException extends Exception {
    public final int errorCode;
    public final long timestampMs;

    public BasePlayerException(@Nullable String message, @Nullable Throwable cause, int errorCode, long timestampMs) {
        super(message, cause);
        this.errorCode = errorCode;
        this.timestampMs = timestampMs;
    }
}
