/*
 * Checked exception holding only a cause; its message is the cause's toString.
 */
package app.core.internal;

public final class WrappedException2 extends Exception {
    public WrappedException2(Throwable cause) {
        super(cause);
    }
}
