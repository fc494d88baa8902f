/*
 * Factory that takes an UpdateListener from the provider on every get and wraps it in a new
 * TaskHandle bound to the direct executor.
 */
package app.core.internal;

public final class TaskHandleFactory
        implements DependencyFactory {
    public final Provider5 provider;

    public TaskHandleFactory(NoOpHolder noOpHolder, Provider5 provider5) {
        this.provider = provider5;
    }

    @Override
    public final Object get() {
        UpdateListener updateListener = (UpdateListener) this.provider.get();
        return new TaskHandle(updateListener, AppExecutors.directExecutor);
    }
}
