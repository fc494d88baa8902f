/*
 * Checked exception that can be created with no arguments or wrapping a cause.
 */
package app.core.internal;

public final class TransferException extends Exception {
    public TransferException() {
    }

    public TransferException(Throwable cause) {
        super(cause);
    }
}
