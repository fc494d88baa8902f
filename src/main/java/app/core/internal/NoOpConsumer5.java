/*
 * onResult casts its argument to MediaSourceEventListener, so any other type throws; otherwise
 * nothing is called.
 */
package app.core.internal;

public final class NoOpConsumer5 implements ResultCallback13 {
    public NoOpConsumer5(EventHandle eventHandle, ScanStats listenerSink) {
    }

    @Override
    public final void onResult(Object obj) {
        MediaSourceEventListener listener = (MediaSourceEventListener) obj;
    }
}
