/*
 * Supplies a new ConfigCache over AppExecutors.cachedExecutor on each get, and checks the holder
 * for null first.
 */
package app.core.internal;

public final class ProviderFactory12 implements Provider5 {
    public ProviderFactory12(final Provider5 provider5) {
    }

    @Override
    public final Object get() {
        final AppContextHolder holder = AppExecutors.cachedExecutor;
        ErrorReporter.checkNotNull(holder);
        return new ConfigCache(holder);
    }
}
