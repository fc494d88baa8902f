/*
 * Starts or joins the connection of the owner's ServiceConnectionHandler and returns its
 * connectFuture wrapped in a timeout read from Flags3.timeoutMs. Every caller gets its own timed
 * view of the same connectFuture.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimedFutureProvider implements Loader {
  public final ServiceBundle owner;
  public final MessageParcel callable;

  public TimedFutureProvider(ServiceBundle owner, MessageParcel callable) {
    this.owner = owner;
    this.callable = callable;
  }

  @Override
  public final ListenableFuture load() {
    final ServiceBundle service = this.owner;
    final MessageParcel serviceBinder = this.callable;
    Objects.requireNonNull(service);
    PrefValue timeoutFlag = Flags3.timeoutMs;
    final long timeoutMs = (Long) ParcelHolder.instance.parcelHelpers.get(timeoutFlag);
    final ServiceConnectionHandler clock = service.clock;
    // The handler's lock makes sure only the first caller stores the binder and calls connect.
    synchronized (clock) {
      if (clock.connectRequested) {
        return Futures.withTimeout(clock.connectFuture, timeoutMs, TimeUnit.MILLISECONDS, clock.executor);
      }
      clock.connectRequested = true;
      clock.serviceBinder = serviceBinder;
      clock.connect();
      ListenableFuture future = Futures.withTimeout(clock.connectFuture, timeoutMs, TimeUnit.MILLISECONDS, clock.executor);
      // Added only on the first timed future; onConnectComplete runs on the finishing thread once
      // that future succeeds, fails or times out.
      future.addListener(() -> clock.onConnectComplete(), AppExecutors.directExecutor);
      return future;
    }
  }
}
