// Replacement for protobuf-lite's UninitializedMessageException, renamed into this package by the app's build: a message built or parsed without its required fields.
package app.core.internal;

public class StateException extends RuntimeException {
    public StateException() {
        super();
    }

    /** The same failure as the parse error a parser reports. */
    public PoolException toErrorInfo() {
        return new PoolException(getMessage());
    }
}
