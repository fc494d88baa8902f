package app.core.internal;

// Dagger factory of the root graph: registers the AdapterManager as a listener of one of the ad event sets,
// on the SDK's cached executor (the same pair for each set it joins).
public final class PairEventFactory implements DependencyProvider {
    public final Provider5 listenerProvider;

    public PairEventFactory(Provider5 listenerProvider, Provider5 executorProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        AdapterManager manager = (AdapterManager) this.listenerProvider.get();
        AppContextHolder executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return new TaskHandle(manager, executor);
    }
}
