package app.core.internal;

public final class DelegatingFactory implements DependencyProvider {
    public final ValueSupplier7 provider;

    public DelegatingFactory(ValueSupplier7 interstitialAdImpl, ValueSupplier7 executor) {
        this.provider = interstitialAdImpl;
    }

    @Override
    public final Object get() {
        AdRequestHandler interstitialAdImpl = (AdRequestHandler) this.provider.get();
        ListeningExecutor listeningExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(listeningExecutor);
        return new TaskHandle(interstitialAdImpl, listeningExecutor);
    }
}
