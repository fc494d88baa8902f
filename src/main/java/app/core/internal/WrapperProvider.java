package app.core.internal;

public final class WrapperProvider implements Provider5 {
    public final Provider5 provider;

    // The second provider is not used.
    public WrapperProvider(Provider5 provider, Provider5 eventLogger) {
        this.provider = provider;
    }

    @Override
    public final Object build() {
        ServiceHandle engine = (ServiceHandle) provider.get();
        AppContextHolder contextHolder = AppGlobals.appContext;
        ErrorReporter.require(contextHolder);
        return new BoundWrapper(engine, contextHolder);
    }
}
