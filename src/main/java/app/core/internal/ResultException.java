/*
 * Checked exception with no message or cause, so it signals a result failure by its type alone.
 */
package app.core.internal;

public final class ResultException extends Exception {
    public ResultException() {
        super();
    }
}
