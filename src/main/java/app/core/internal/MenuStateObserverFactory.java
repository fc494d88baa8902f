package app.core.internal;

/** Dagger factory registering the AdRequestListener as a listener of one of the ad event sets, on the SDK's cached executor. */
public final class MenuStateObserverFactory implements DependencyProvider {
    public final Provider5 listenerProvider;

    public MenuStateObserverFactory(Provider5 listenerProvider, Provider5 executorProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        AdRequestListener listener = (AdRequestListener) this.listenerProvider.get();
        Preconditions.checkNotNull(AppExecutors.cachedExecutor);
        return new TaskHandle(listener, AppExecutors.cachedExecutor);
    }
}
