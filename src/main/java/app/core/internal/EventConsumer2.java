package app.core.internal;

/**
 * onResult accepts only MediaSourceEventListener objects; another non-null type throws
 * ClassCastException.
 */
public final class EventConsumer2
        implements
        ResultCallback13 {
    public EventConsumer2(EventHandle handle) {
    }

    @Override public final void onResult(Object obj) {
        MediaSourceEventListener listener = (MediaSourceEventListener) obj;
    }
}
