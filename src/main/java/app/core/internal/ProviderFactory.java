/*
 * Provider that builds a new TaskHandle on each get() call, pairing a ProviderSource from the
 * stored provider with the shared AppExecutors.cachedExecutor.
 */
package app.core.internal;

public final class ProviderFactory implements DependencyProvider {
    public final Provider5 dependencyProvider;

    // the second provider is not used
    public ProviderFactory(Provider5 dependencyProvider, Provider5 ignoredProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        ProviderSource source = (ProviderSource)this.dependencyProvider.get();
        AppContextHolder executor = AppExecutors.cachedExecutor;
        // Fails here if the shared executor is null, before any TaskHandle is built.
        ErrorReporter.checkNotNull(executor);
        return new TaskHandle(source, executor);
    }
}
