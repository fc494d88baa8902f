/*
 * Dependency provider that builds a new SessionInitializer from six injected providers on each get
 * call. The source, prefetch and tracker providers are asked for a value through get. The
 * snapshot, value and usage providers are cast to concrete types and read through a method or a
 * field.
 */
package app.core.internal;

public final class OpFactory
    implements DependencyProvider {

  public final Provider5 sourceProvider;
  public final Provider5 snapshotProvider;
  public final Provider5 valueProvider;
  public final Provider5 usageProvider;
  public final Provider5 prefetchProvider;
  public final Provider5 trackerProvider;

  public OpFactory(
      Provider5 sourceProvider,
      Provider5 snapshotProvider,
      Provider5 valueProvider,
      Provider5 usageProvider,
      Provider5 prefetchProvider,
      Provider5 trackerProvider){
    this.sourceProvider = sourceProvider;
    this.snapshotProvider = snapshotProvider;
    this.valueProvider = valueProvider;
    this.usageProvider = usageProvider;
    this.prefetchProvider = prefetchProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get(){
    // Each cast throws ClassCastException if a provider is not of the expected type; arguments are
    // evaluated left to right, so sourceProvider is queried first.
    return new SessionInitializer((ConfigSource) sourceProvider.get(), ((SnapshotProvider) snapshotProvider).getSnapshot(), ((ValueSupplier2) valueProvider).source, ((UsageProvider) usageProvider).usage, (PrefetchTracker) prefetchProvider.get(), (RequestTracker) trackerProvider.get());
  }
}
