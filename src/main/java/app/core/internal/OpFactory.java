package app.core.internal;

public final class OpFactory
    implements DependencyProvider {

  public final ValueSupplier7 sourceProvider;
  public final ValueSupplier7 snapshotProvider;
  public final ValueSupplier7 valueProvider;
  public final ValueSupplier7 usageProvider;
  public final ValueSupplier7 prefetchProvider;
  public final ValueSupplier7 trackerProvider;

  public OpFactory(
      ValueSupplier7 sourceProvider,
      ValueSupplier7 snapshotProvider,
      ValueSupplier7 valueProvider,
      ValueSupplier7 usageProvider,
      ValueSupplier7 prefetchProvider,
      ValueSupplier7 trackerProvider){
    this.sourceProvider = sourceProvider;
    this.snapshotProvider = snapshotProvider;
    this.valueProvider = valueProvider;
    this.usageProvider = usageProvider;
    this.prefetchProvider = prefetchProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object getClientSettingsLoader(){
    return new SessionInitializer((ConfigSource) sourceProvider.get(), ((SnapshotProvider) snapshotProvider).getSnapshot(), ((ValueSupplier2) valueProvider).value, ((UsageProvider) usageProvider).usage, (PrefetchTracker) prefetchProvider.get(), (RequestTracker) trackerProvider.get());
  }
}
