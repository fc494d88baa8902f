/*
 * Builds a ServiceBundle on each get() from the shared background and cached executors, a
 * scheduler taken from the config provider, and the signal provider wrapped for lazy use.
 */
package app.core.internal;

public final class ComponentProvider2 implements DependencyProvider {
  public final Provider5 executorProvider;
  public final Provider5 clockProvider;
  public final Provider5 configProvider;
  public final Provider5 signalProvider;

  public ComponentProvider2(Provider5 executorProvider, Provider5 clockProvider, Provider5 configProvider, Provider5 signalProvider) {
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
    this.signalProvider = signalProvider;
  }

  @Override
  public final ServiceBundle get() {
    ListeningExecutor backgroundExecutor = AppExecutors.backgroundExecutor;
    Checks.checkNotNull(backgroundExecutor);
    ListeningExecutor cachedExecutor = AppExecutors.cachedExecutor;
    Checks.checkNotNull(cachedExecutor);
    // The config provider is cast to SchedulerFactory, so any other Provider5 here fails with
    // ClassCastException. The signal provider is wrapped by LazyValue.asDoubleCheck rather than
    // resolved at this point.
    return new ServiceBundle(backgroundExecutor, cachedExecutor, ((SchedulerFactory) this.configProvider).get(), LazyValue.asDoubleCheck(Preconditions.checkNotNull(this.signalProvider)));
  }
}
