/*
 * Provider that wraps the AdRequestHandler from its first provider and the shared cached executor
 * in a new TaskHandle on each get.
 */
package app.core.internal;

public final class ProviderSupplier implements Provider5 {
    public final Provider5 provider;

    public ProviderSupplier(Provider5 provider, Provider5 otherProvider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdRequestHandler handler = (AdRequestHandler) this.provider.get();
        AppContextHolder appContext = AppExecutors.cachedExecutor;
        // Fails fast when the cached executor has not been set yet.
        ErrorReporter.checkNotNull(appContext);
        return new TaskHandle(handler, appContext);
    }
}
