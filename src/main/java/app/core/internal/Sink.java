package app.core.internal;

/** Thrown when a loaded ad cannot be shown. */
public final class Sink extends Exception {
    public Sink(String message) {
        super(message);
    }

    public Sink(Throwable cause) {
        super(cause);
    }
}
