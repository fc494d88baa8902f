package app.core.internal;

// Dagger factory of the host module's handler set entry: the InterstitialLoader, wrapped for the direct executor
// (as the other module entry factories, e.g. WrappedSupplier / HostReportListenerFactory).
public final class OptionsInitializerFactory implements DependencyProvider {
    public final Provider5 loaderProvider;

    public OptionsInitializerFactory(EmptyHolder4 module, Provider5 loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final Object get() {
        ResultListener3 loader = (InterstitialLoader) this.loaderProvider.get();
        return new TaskHandle(loader, AppExecutors.directExecutor);
    }
}
