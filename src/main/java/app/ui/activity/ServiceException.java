/*
 * Checked exception carrying a message, with an optional cause kept for chaining.
 */
package app.ui.activity;

public final class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
