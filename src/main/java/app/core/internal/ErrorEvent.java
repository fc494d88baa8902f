package app.core.internal;

/**
 * A player error event (audio sink or codec error) for the analytics listeners, queued by ExceptionReporter and
 * ErrorReporter2: as with its siblings ResultLogger and ConsumerAdapter4, the listeners take no action on it.
 */
public final class ErrorEvent implements ResultCallback13 {
    public final EventHandle handle;
    public final Exception error;

    public ErrorEvent(EventHandle handle, Exception error) {
        this.handle = handle;
        this.error = error;
    }

    @Override
    public final void onResult(Object listener) {
    }
}
