/*
 * Dependency provider that, on each get call, wraps the provider's AdRequestHandler and the shared
 * cached executor in a new TaskHandle.
 */
package app.core.internal;

public final class DelegatingFactory implements DependencyProvider {
    public final Provider5 provider;

    public DelegatingFactory(Provider5 interstitialAdImpl, Provider5 executor) {
        this.provider = interstitialAdImpl;
    }

    @Override
    public final Object get() {
        AdRequestHandler interstitialAdImpl = (AdRequestHandler) this.provider.get();
        ListeningExecutor listeningExecutor = AppExecutors.cachedExecutor;
        // checkNotNull guards against a missing shared executor before the handle is built.
        Preconditions.checkNotNull(listeningExecutor);
        return new TaskHandle(interstitialAdImpl, listeningExecutor);
    }
}
