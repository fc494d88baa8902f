/*
 * Unchecked exception that carries another throwable as its cause, so a checked failure can travel
 * up unchecked with the original available through getCause.
 */
package app.core.internal;

// Internal exception wrapper
public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
