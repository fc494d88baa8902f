package app.core.internal;

/**
 * The listener MediaSourceQueue registers on each entry's source. The listener types it is registered under carry no
 * media events here, so it keeps its queue and entry and forwards nothing.
 */
public final class HolderEventForwarder implements LoadEventListener, Marker12 {
    public final MediaSourceQueue queue;
    public final TrackGroupState holder;

    public HolderEventForwarder(MediaSourceQueue queue, TrackGroupState holder) {
        this.queue = queue;
        this.holder = holder;
    }
}
