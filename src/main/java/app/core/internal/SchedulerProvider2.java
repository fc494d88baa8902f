package app.core.internal;

import ads.banner.internal.ParcelHolder;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider2 implements DependencyProvider {
  public final Provider5 primaryProvider;
  public final Provider5 fallbackProvider;
  public final Provider5 executorProvider;

  public SchedulerProvider2(
      Provider5 primary, Provider5 fallback, Provider5 executor) {
    this.primaryProvider = primary;
    this.fallbackProvider = fallback;
    this.executorProvider = executor;
  }

  @Override
  public final Object get() {
    Provider2 p1 =
        LazyValue.asDoubleCheck(Preconditions.providerSupplier(primaryProvider));
    Provider2 p2 =
        LazyValue.asDoubleCheck(Preconditions.providerSupplier(fallbackProvider));
    ScheduledExecutorService exec = (ScheduledExecutorService) executorProvider.get();

    FlagKey flag = ConfigKeys.queueEnabled;
    boolean useQueue = (Boolean) ParcelHolder.instance.parcelHelpers.check(flag);
    ResultCallback10 result;
    if (useQueue) {
      result = new QueuedSender((ResultCallback10) p1.get(), exec);
    } else {
      result = (ResultCallback10) p2.get();
    }
    Preconditions.checkNotNull(result);
    return result;
  }
}
