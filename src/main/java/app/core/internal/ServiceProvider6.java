/*
 * Creates a new TaskHandle on each get call. It pairs the ConfigInterface from handleSupplier with
 * the shared AppExecutors.cachedExecutor, which is checked for null before use.
 */
package app.core.internal;

import ads.banner.internal.ConfigInterface;

public final class ServiceProvider6 implements DependencyProvider {
    public final Provider5 dependencySupplier;

    public ServiceProvider6(ViewDependencies viewDependencies, Provider5 handleSupplier,
                            Provider5 contextSupplier) {
        this.dependencySupplier = handleSupplier;
    }

    @Override
    public final Object get() {
        ConfigInterface handle = (ConfigInterface) this.dependencySupplier.get();
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return new TaskHandle(handle, executor);
    }
}
