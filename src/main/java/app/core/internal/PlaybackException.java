/*
 * Checked exception that carries an integer error code, a ClientContext and whether the failure
 * can be retried. UiHelper.appendDecodedInt builds its message from the error code.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

public final class PlaybackException extends Exception {

    public final boolean retryable;
    public final int errorCode;
    public final ClientContext info;

    public PlaybackException(int errorCode, ClientContext format, boolean retryable) {
        super(UiHelper.appendDecodedInt("", new StringBuilder(), errorCode));
        this.retryable = retryable;
        this.errorCode = errorCode;
        this.info = format;
    }
}
