/*
 * Builds a new ObjectPool on each get from the provider's ModuleComponent and the shared cached
 * executor, which must be non-null.
 */
package app.core.internal;

public final class ServiceFactory5 implements DependencyProvider {
  public final Provider5 provider;

  public ServiceFactory5(Provider5 provider, Provider5 unusedProvider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    ModuleComponent component = (ModuleComponent) provider.get();
    Preconditions.checkNotNull(AppExecutors.cachedExecutor);
    return new ObjectPool(component, AppExecutors.cachedExecutor);
  }
}
