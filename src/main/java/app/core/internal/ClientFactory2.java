/*
 * Builds a new ConfigLoader on each get(), backed by the shared cached executor, which is first
 * passed to Preconditions.checkNotNull.
 */
package app.core.internal;

public final class ClientFactory2 implements DependencyProvider {
    public ClientFactory2(Provider5 supplier) {
    }

    @Override
    public final Object get() {
        TaskExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return new ConfigLoader(executor);
    }
}
