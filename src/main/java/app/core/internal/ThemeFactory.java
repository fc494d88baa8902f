package app.core.internal;

/** Dagger factory of the SyncFlags (the load progress/pause flags) that MediaTabFactory hands to AsyncRequestHandler2: new flags on each call. */
public final class ThemeFactory implements DependencyProvider {
    @Override
    public final SyncFlags get() {
        return new SyncFlags();
    }
}
