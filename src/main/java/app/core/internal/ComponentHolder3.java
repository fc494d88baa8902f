package app.core.internal;

public final class ComponentHolder3 {
    public final PlaybackSource source;
    public final ResultCallback6 callback;
    public final SourceListener listener;

    public ComponentHolder3(PlaybackSource playbackSource, ResultCallback6 componentListener, SourceListener sourceListener) {
        this.source = playbackSource;
        this.callback = componentListener;
        this.listener = sourceListener;
    }
}
