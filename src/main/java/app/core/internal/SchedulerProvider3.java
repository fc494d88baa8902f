/*
 * Provides a new TaskHandle on each get, pairing the listener from the provider with the shared
 * cached executor.
 */
package app.core.internal;

public final class SchedulerProvider3 implements DependencyProvider {

    public final Provider5 provider;

    public SchedulerProvider3(Provider5 provider, Provider5 otherProvider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        NoOpListener2 listener = (NoOpListener2) provider.get();
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);

        return new TaskHandle(listener, executor);
    }
}
