/*
 * Checked exception that only wraps a cause, handing it to Exception so getCause returns it.
 */
package app.core.internal;

public final class WrappedException3 extends Exception {
    public WrappedException3(Throwable th) {
        super(th);
    }
}
