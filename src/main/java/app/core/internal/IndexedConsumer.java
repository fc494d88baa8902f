/*
 * Holds an event handle and an index; given a MediaSourceEventListener as the result, it calls
 * onDecoderInitialized with both, and any other object fails the cast.
 */
package app.core.internal;

public final class IndexedConsumer implements ResultCallback13 {
    public final EventHandle source;
    public final int index;

    public IndexedConsumer(EventHandle eventHandle, int i) {
        this.source = eventHandle;
        this.index = i;
    }

    @Override
    public void onResult(Object obj) {
        ((MediaSourceEventListener) obj).onDecoderInitialized(this.source, this.index);
    }
}
