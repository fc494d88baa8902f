/*
 * On every get, supplies a new TaskHandle that pairs the listener provider's DiagnosticsPair with
 * the shared cached executor.
 */
package app.core.internal;

public final class BusProvider implements Provider5 {
    public final Provider5 listenerProvider;

    public BusProvider(Provider5 listenerProvider, Provider5 executorProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        DiagnosticsPair listener = (DiagnosticsPair) this.listenerProvider.get();
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        // Checks that the shared executor is non-null before it is handed to the handle.
        Preconditions.checkNotNull(executor);
        return new TaskHandle(listener, executor);
    }
}
