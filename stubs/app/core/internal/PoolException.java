// Replacement for protobuf-lite's InvalidProtocolBufferException, renamed into this package by the app's build: a message could not be parsed.
package app.core.internal;

import java.io.IOException;

public class PoolException extends ParseException3 {
    public PoolException(String message) {
        super(message);
    }

    public PoolException(IOException cause) {
        super(cause);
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
}
