/*
 * On each get, takes a TaskSource from its provider and wraps it with the shared cached executor
 * in a new TaskHandle. A null executor fails the Preconditions check before any handle is built.
 */
package app.core.internal;

public final class TaskProvider implements DependencyProvider {
    public final Provider5 provider;

    public TaskProvider(Provider5 provider, Provider5 errorHandlerProvider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        TaskSource task = (TaskSource)this.provider.get();
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return new TaskHandle(task, executor);
    }
}
