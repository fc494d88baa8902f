/*
 * Builds a new PersistenceFactory on every get. It uses the shared cached executor, which must be
 * non-null, and the source of the second provider passed in.
 */
package app.core.internal;

public final class LazyClientFactory implements DependencyProvider {
    public final Provider5 dependency;

    public LazyClientFactory(Provider5 provider5, Provider5 provider52) {
        this.dependency = provider52;
    }

    @Override
    public final Object get() {
        AppContextHolder cachedExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(cachedExecutor);
        return new PersistenceFactory(cachedExecutor, ((ValueProvider4) this.dependency).getSource());
    }
}
