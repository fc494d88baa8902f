/*
 * Error subclass that carries another Error as its cause through the Throwable cause constructor.
 */
package app.core.internal;

public final class WrappedError extends Error {

    public WrappedError(Error error) {
        super(error);
    }
}
