package app.core.internal;

/**
 * The listener MediaSourceQueue registers on each entry's source. The listener types it is registered under carry no
 * media events here, so it keeps its queue and entry and forwards nothing (its load-error task, CallbackDispatchTask, tells the
 * queue's analytics listener).
 */
public final class HolderEventForwarder implements LoadEventListener, Marker12 {
    public final MediaSourceQueue callbacks;
    public final TrackGroupState holder;

    public HolderEventForwarder(MediaSourceQueue queue, TrackGroupState holder) {
        this.callbacks = queue;
        this.holder = holder;
    }
}
