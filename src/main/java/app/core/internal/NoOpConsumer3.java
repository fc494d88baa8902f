package app.core.internal;

/**
 * An implementation of ResultCallback13 that only casts its input and otherwise does nothing.
 */
public final class NoOpConsumer3 implements ResultCallback13 {
    public NoOpConsumer3(EventHandle _ignored) {
        // Empty constructor
    }

    @Override
    public final void onResult(Object callback) {
        MediaSourceEventListener handlerPair = (MediaSourceEventListener) callback;
        // Intentionally empty - no further operation performed
    }
}
