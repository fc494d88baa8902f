/*
 * Result callback whose onResult expects a MediaSourceEventListener; any other object fails the
 * cast with ClassCastException.
 */
package app.core.internal;

public final class EventSink implements ResultCallback13 {
    public EventSink(EventHandle eventHandle, UriRequest request, LoadDescriptor descriptor) {
    }

    @Override
    public void onResult(Object obj) {
        MediaSourceEventListener listener = (MediaSourceEventListener) obj;
    }
}
