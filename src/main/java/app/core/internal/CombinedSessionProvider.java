package app.core.internal;

public final class CombinedSessionProvider implements DependencyProvider {

    public final ValueSupplier7 sessionProvider;

    public CombinedSessionProvider(ValueSupplier7 configProvider, ValueSupplier7 sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        ListeningExecutor executorService = AppGlobals.cachedExecutor;
        ErrorReporter.checkNotNull(executorService);

        UrlChecker config = (UrlChecker) sessionProvider.get();

        return new ExecutorConfig(executorService, config);
    }
}
