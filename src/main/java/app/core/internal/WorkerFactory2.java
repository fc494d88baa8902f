/*
 * Builds a new TaskHandle on each get, pairing the SensorRecord from the first provider with the
 * shared cached executor after checking that the executor is non-null.
 */
package app.core.internal;

public final class WorkerFactory2 implements DependencyProvider {
  public final Provider5 provider;

  public WorkerFactory2(Provider5 provider, Provider5 listeningExecutorServiceProvider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    SensorRecord collector = (SensorRecord) provider.get();
    Preconditions.checkNotNull(AppExecutors.cachedExecutor);
    return new TaskHandle(
        collector,
        AppExecutors.cachedExecutor);
  }
}
