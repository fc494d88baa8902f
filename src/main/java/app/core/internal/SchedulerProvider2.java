/*
 * Chooses the ResultCallback10 to hand out: when the Flags3.queueEnabled entry is true, the
 * primary provider's object is wrapped in a QueuedSender with the scheduled executor; otherwise
 * the fallback provider's object is returned as is.
 */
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
    // Both are wrapped lazily, so only the branch taken calls its provider; the executor, though,
    // is fetched in every case.
    Provider2 p1 =
        LazyValue.asDoubleCheck(Preconditions.checkNotNull(primaryProvider));
    Provider2 p2 =
        LazyValue.asDoubleCheck(Preconditions.checkNotNull(fallbackProvider));
    ScheduledExecutorService exec = (ScheduledExecutorService) executorProvider.get();

    PrefValue flag = Flags3.queueEnabled;
    boolean useQueue = (Boolean) ParcelHolder.instance.parcelHelpers.get(flag);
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
