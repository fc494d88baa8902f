/*
 * Supplies a new ExecutorConfig on every get call, pairing the shared cached executor (checked
 * non-null first) with the UrlChecker taken from the session provider.
 */
package app.core.internal;

public final class CombinedSessionProvider implements DependencyProvider {

    public final Provider5 sessionProvider;

    public CombinedSessionProvider(Provider5 configProvider, Provider5 sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        ListeningExecutor executorService = AppExecutors.cachedExecutor;
        ErrorReporter.checkNotNull(executorService);

        UrlChecker config = (UrlChecker) sessionProvider.get();

        return new ExecutorConfig(executorService, config);
    }
}
