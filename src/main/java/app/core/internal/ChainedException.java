/*
 * Unchecked-style wrapper that hands its cause straight to BridgeException2.
 */
package app.core.internal;

public final class ChainedException extends BridgeException2 {
    public ChainedException(Throwable cause) {
        super(cause);
    }
}
