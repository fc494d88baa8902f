/*
 * createKey returns a future that resolves to null at once when the feature is off. Otherwise it
 * runs a null value through StringWrapFunction on the executor, bounded by a configured timeout on
 * the scheduler. Failures, timeouts included, go to an ErrorMapper built on this task. getVersion
 * reports a fixed 50.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutTask implements KeyFactory3 {

  public final SdkInitializer client;
  public final boolean enabled;
  public final boolean retryOnFailure;
  public final AppContextHolder executor;
  public final ScheduledExecutorService scheduler;

  public TimeoutTask(
      SdkInitializer client,
      boolean enabled,
      boolean retryOnFailure,
      Placeholder5 options,
      AppContextHolder executor,
      String managerName,
      ScheduledExecutorService scheduler) {
    this.client = client;
    this.enabled = enabled;
    this.retryOnFailure = retryOnFailure;
    this.executor = executor;
    this.scheduler = scheduler;
  }

  @Override
  public ListenableFuture createKey() {
    PrefValue checkEnabled = Flags3.CHECK_ENABLED;
    // The global check flag short-circuits only when retryOnFailure is also set; otherwise the
    // enabled test below still decides.
    if ((Boolean) ParcelHolder.instance.parcelHelpers.get(checkEnabled) && retryOnFailure) {
      return Futures.immediateFuture(null);
    }
    if (!enabled) {
      return Futures.immediateFuture(null);
    }
    ListenableFuture primaryKeyFuture =
        Futures.immediateFuture(null);
    ListenableFuture transformed =
        Futures.transform(primaryKeyFuture, StringWrapFunction.INSTANCE, executor);
    // The timeout is read on every call rather than cached in a field.
    long timeoutMillis = (Long) TimeoutSettings.TIMEOUT_MILLIS.value();
    // Failures, including the timeout, are mapped by the fallback.
    return Futures.catching(
        Futures.withTimeout(transformed, timeoutMillis, TimeUnit.MILLISECONDS, scheduler),
        Exception.class,
        new ErrorMapper(this),
        executor);
  }

  @Override
  public int getVersion() {
    return 50;
  }
}
