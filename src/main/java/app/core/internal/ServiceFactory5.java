package app.core.internal;

public final class ServiceFactory5 implements DependencyProvider {
  public final ValueSupplier7 provider;

  public ServiceFactory5(ValueSupplier7 provider, ValueSupplier7 unusedProvider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    ModuleComponent component = (ModuleComponent) provider.get();
    NullChecks.checkNotNull(AppExecutors.cachedExecutor);
    return new ObjectPool(component, AppExecutors.cachedExecutor);
  }
}
