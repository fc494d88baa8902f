/*
 * On each get, wraps the ad request handler from the stored provider and the shared cached
 * executor holder in a new TaskHandle, after checking that the holder is non-null.
 */
package app.core.internal;

public final class SchedulerProvider implements DependencyProvider {
    public final Provider5 provider;

    public SchedulerProvider(Provider5 source, Provider5 other) {
        this.provider = source;
    }

    @Override
    public final Object get() {
        AdRequestHandler adRequest = (AdRequestHandler) provider.get();
        AppContextHolder holder = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(holder);
        return new TaskHandle(adRequest, holder);
    }
}
