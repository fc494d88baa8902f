package app.core.internal;

/** Hands the show step's exception to one {@link Target}. */
public final class EventSubscriber implements ResultCallback2 {
    public final Sink sink;

    public EventSubscriber(Sink sink) {
        this.sink = sink;
    }

    @Override
    public final void onResult(Object target) {
        ((Target) target).onError(this.sink);
    }
}
