package app.core.internal;

/** Dagger factory of the ListenerBroadcaster2 over the broadcaster set (getTimer/getBuffer read it) (PlaybackComponent). */
public final class BroadcasterFactory implements Provider5 {
    public final Provider5 source;

    public BroadcasterFactory(Provider5 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new ListenerBroadcaster2(((SetUnion) this.source).get());
    }
}
