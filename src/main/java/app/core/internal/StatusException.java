/*
 * Checked exception that carries an int status code together with either a message or a cause.
 */
package app.core.internal;

public final class StatusException extends Exception {

    public final int statusCode;

    public StatusException(final int statusCode, final String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public StatusException(final int statusCode, final Throwable cause) {
        super(cause);
        this.statusCode = statusCode;
    }
}
