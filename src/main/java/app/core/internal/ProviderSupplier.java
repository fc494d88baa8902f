package app.core.internal;

public final class ProviderSupplier implements Factory {
    public final Provider5 provider;

    public ProviderSupplier(Provider5 provider, Provider5 otherProvider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdRequestHandler handler = (AdRequestHandler) this.provider.get();
        AppContextHolder appContext = AppGlobals.cachedExecutor;
        ErrorReporter.checkNotNull(appContext);
        return new TaskHandle(handler, appContext);
    }
}
