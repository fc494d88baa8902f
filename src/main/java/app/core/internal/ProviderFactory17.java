/*
 * Creates a TaskHandle on each get, pairing the ResourceStore from the stored provider with the
 * shared cached executor; the ModuleRegistry argument is not kept.
 */
package app.core.internal;

public final class ProviderFactory17 implements DependencyProvider {

    public final Provider5 provider;

    public ProviderFactory17(ModuleRegistry moduleRegistry, Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TaskHandle(
                (ResourceStore) provider.get(), AppExecutors.cachedExecutor);
    }
}
