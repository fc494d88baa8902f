package app.core.internal;

/** Thrown where a key registry or template fails in a way that cannot happen with correct set-up (wraps the cause). */
public final class ProcessingException2 extends RuntimeException {
    public ProcessingException2(Throwable cause) {
        super(cause);
    }
}
