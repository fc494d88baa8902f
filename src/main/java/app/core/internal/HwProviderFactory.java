package app.core.internal;

/** Dagger factory of the DispatchingListener over the task set (getBuffer's second slot) (PlaybackComponent). */
public final class HwProviderFactory implements Provider5 {
    public final Provider5 source;

    public HwProviderFactory(Provider5 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new DispatchingListener(((SetUnion) this.source).get());
    }
}
