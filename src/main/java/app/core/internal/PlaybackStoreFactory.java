package app.core.internal;

/** Dagger factory of the ConsentListener that fills the consent setting from a handler's params. */
public final class PlaybackStoreFactory implements DependencyProvider {
    public static final PlaybackStoreFactory INSTANCE = new PlaybackStoreFactory();

    @Override
    public final ConsentListener get() {
        return new ConsentListener();
    }
}
