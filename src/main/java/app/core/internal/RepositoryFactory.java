package app.core.internal;

/** Dagger factory of the Repository over the playback set (its getPrimaryStore/getBuffer read it) (PlaybackComponent). */
public final class RepositoryFactory implements Provider5 {
    public final Provider5 source;

    public RepositoryFactory(Provider5 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new Repository(((SetUnion) this.source).get());
    }
}
