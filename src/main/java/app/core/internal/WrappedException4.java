/*
 * Checked exception that only wraps a cause; its message comes from that cause.
 */
package app.core.internal;

public final class WrappedException4 extends Exception {
    public WrappedException4(Throwable th) {
        super(th);
    }
}
