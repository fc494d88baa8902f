// Replacement for protobuf-lite's InvalidProtocolBufferException, renamed into this package by the app's build: a message could not be parsed.
package app.core.internal;

import java.io.IOException;

public class PoolException extends IOException {
    /** Set when the failure came from the underlying stream, so a caller may wrap it once more. */
    public boolean retryable;

    public PoolException(String message) {
        super(message);
    }

    public PoolException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    public static PoolException newProtocolError() {
        return new PoolException("invalid UTF-8 in a string field");
    }

    public static PoolException newCorrupt() {
        return new PoolException("message truncated or length out of range");
    }

    public static PoolException newTimeout() {
        return new PoolException("message nested too deeply or too large");
    }

    public static PoolException newAbort() {
        return new PoolException("message ended inside a field");
    }
}
