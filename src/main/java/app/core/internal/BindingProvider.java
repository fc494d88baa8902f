/*
 * Provides a TaskHandle built from the SensorRecord that registryProvider supplies and the shared
 * cached executor.
 */
package app.core.internal;

public final class BindingProvider implements Provider5<TaskHandle> {
    public final Provider5<SensorRecord> registryProvider;

    public BindingProvider(Provider5<SensorRecord> registryProvider, Provider5<AppContextHolder> executorProvider) {
        this.registryProvider = registryProvider;
    }

    @Override
    public TaskHandle get() {
        SensorRecord registry = registryProvider.get();
        // The executor is the shared static AppExecutors.cachedExecutor, null-checked before the
        // handle is built.
        TaskExecutor executor = AppExecutors.cachedExecutor;
        ErrorReporter.checkProvidedNotNull(executor);
        return new TaskHandle(registry, executor);
    }
}
