/*
 * Provider that builds a new TokenRefresher on every get, from the cached executor, a status
 * source cast to ParamsProvider and a data provider value cast to ServiceDelegate.
 */
package app.core.internal;

public final class StatusProvider2 implements DependencyProvider {
    public final Provider5 scheduler;
    public final Provider5 statusSource;
    public final Provider5 dataProvider;

    public StatusProvider2(Provider5 scheduler, Provider5 statusSource, Provider5 dataProvider) {
        this.scheduler = scheduler;
        this.statusSource = statusSource;
        this.dataProvider = dataProvider;
    }

    @Override
    public final TokenRefresher get() {
        ListeningExecutor cachedExecutor = AppExecutors.cachedExecutor;
        // Fails at this point if AppExecutors.cachedExecutor has not been set.
        Preconditions.checkNotNull(cachedExecutor);
        return new TokenRefresher(cachedExecutor, ((ParamsProvider) this.statusSource).get(), (ServiceDelegate) this.dataProvider.get());
    }
}
