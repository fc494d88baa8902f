package app.core.internal;

/** The ad session RemoteEventCallback reports for: its id, which each event it logs carries (as RemoteSessionHandler's). */
public final class RemoteEvent {
    public final long id;

    public RemoteEvent(long id) {
        this.id = id;
    }
}
