package app.core.internal;

/**
 * The player-released event for the analytics listeners, queued by ProcessTask before it releases the listener set:
 * as with its siblings NoOpConsumer5 and NoOpConsumer7, the listeners take no action on it.
 */
public final class NoOpConsumer6 implements ResultCallback13 {
    public final EventHandle handle;

    public NoOpConsumer6(EventHandle handle) {
        this.handle = handle;
    }

    @Override
    public final void onResult(Object listener) {
    }
}
