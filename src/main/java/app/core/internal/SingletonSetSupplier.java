/*
 * Each get builds a one-element set holding a TaskHandle. The handle pairs the dependency from the
 * stored provider with the shared direct executor.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetSupplier implements DependencyProvider {
    public final Provider5 provider;

    public SingletonSetSupplier(HostFactory hostFactory, Provider5 provider5) {
        this.provider = provider5;
    }

    @Override
    public final Object get() {
        Dependency dependency = (Dependency) this.provider.get();
        ListeningExecutor directExecutor = AppExecutors.directExecutor;
        Set singleton = Collections.singleton(new TaskHandle(dependency, directExecutor));
        Preconditions.checkNotNull(singleton);
        return singleton;
    }
}
