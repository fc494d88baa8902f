/*
 * Wraps any throwable in an unchecked exception, keeping it as the cause.
 */
package app.core.internal;

public final class WrappedException7 extends RuntimeException {
    public WrappedException7(Throwable cause) {
        super(cause);
    }
}
