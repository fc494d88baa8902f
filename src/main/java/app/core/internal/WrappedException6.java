/*
 * Checked exception that only wraps a cause, passing it to Exception's constructor.
 */
package app.core.internal;

public final class WrappedException6 extends Exception {
    public WrappedException6(Throwable cause) {
        super(cause);
    }
}
