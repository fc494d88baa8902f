package app.core.internal;

/**
 * The listener a composite media source (HandlerRegistry2) registers on each child source, for the child's key. The
 * listener types it is registered under carry no media events here, so it keeps its source and key and forwards
 * nothing. (EventForwarder is another class: the ad component's event forwarder.)
 */
public final class EventForwarder5 implements LoadEventListener, Marker12 {
    public final PlaybackSource owner;
    public final Object key;

    public EventForwarder5(PlaybackSource owner, Object key) {
        this.owner = owner;
        this.key = key;
    }
}
