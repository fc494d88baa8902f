/*
 * Callback whose onResult casts its result to MediaSourceEventListener, so a result of another
 * type throws ClassCastException.
 */
package app.core.internal;

public final class SessionEventSink implements ResultCallback13 {
    public SessionEventSink(EventHandle eventHandle, ClientContext format) {
    }

    @Override
    public final void onResult(Object obj) {
        MediaSourceEventListener listener = (MediaSourceEventListener) obj;
    }
}
