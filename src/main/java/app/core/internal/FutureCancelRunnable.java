/*
 * Propagates cancellation: when run, it cancels the wrapped future with interruption allowed if
 * the source future was cancelled, and otherwise does nothing.
 */
package app.core.internal;

import java.util.concurrent.Future;

public final class FutureCancelRunnable implements Runnable {
  public final ListenableValueFuture source;

  public final Future<?> future;

  public FutureCancelRunnable(final ListenableValueFuture source, final Future<?> future) {
    this.source = source;
    this.future = future;
  }

  @Override
  public final void run() {
    if (source.isCancelled()) {
      future.cancel(true);
    }
  }
}
