package app.core.internal;

public final class ResponseCallback2 implements ResultCallback13 {

    public ResponseCallback2(EventHandle eventHandle, Exception exc) {
    }

    @Override
    public final void onResult(
            Object obj) {
        // The result is only type-checked; nothing else is done with it.
        MediaSourceEventListener baseEventSink = (MediaSourceEventListener) obj;
    }
}
