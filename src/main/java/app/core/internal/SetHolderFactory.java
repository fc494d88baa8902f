package app.core.internal;

/** Dagger factory of the SetHolder over the set-holder set (getBuffer's last slot) (PlaybackComponent). */
public final class SetHolderFactory implements Provider5 {
    public final Provider5 source;

    public SetHolderFactory(Provider5 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new SetHolder(((SetUnion) this.source).get());
    }
}
