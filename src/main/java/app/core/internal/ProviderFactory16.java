/*
 * Supplies a new KeyInfoProvider on each get, built on the shared cached executor once a
 * Preconditions check of that executor has passed.
 */
package app.core.internal;

public final class ProviderFactory16 implements DependencyProvider {
    public ProviderFactory16(Provider5 provider) {
    }

    @Override // app.core.internal.DependencyProvider
    public final Object get() {
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return new KeyInfoProvider(executor);
    }
}
