package app.core.internal;

public final class WorkerFactory2 implements DependencyProvider {
  public final ValueSupplier7 provider;

  public WorkerFactory2(ValueSupplier7 provider, ValueSupplier7 listeningExecutorServiceProvider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    NetworkEventCollector collector = (NetworkEventCollector) provider.get();
    NullChecks.checkNotNull(AppExecutors.cachedExecutor);
    return new TaskHandle(
        collector,
        AppExecutors.cachedExecutor);
  }
}
