package app.core.internal;

public final class SourceHolder {
    public final PlaybackSource source;

    public SourceHolder(PlaybackSource source) {
        this.source = source;
    }

    /** The child source with the caller and the event forwarder its composite source registered for it (HandlerRegistry2). */
    public ResultCallback6 callback;
    public EventForwarder5 forwarder;

    public SourceHolder(PlaybackSource source, ResultCallback6 callback, EventForwarder5 forwarder) {
        this(source);
        this.callback = callback;
        this.forwarder = forwarder;
    }
}
