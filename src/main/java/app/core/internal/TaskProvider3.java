/*
 * Dependency provider that creates a new TaskHandle on each get from its Provider5's value, cast
 * to SessionForwarder, and runs it on the direct executor.
 */
package app.core.internal;

public final class TaskProvider3 implements DependencyProvider {
    public final Provider5 provider;

    public TaskProvider3(SetFactory3 factory, Provider5 valueSupplier7) {
        this.provider = valueSupplier7;
    }

    @Override
    public final Object get() {
        return new TaskHandle(((SessionForwarder) provider.get()), AppExecutors.directExecutor);
    }
}
