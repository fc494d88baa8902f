/*
 * Picks a response factory for a settings payload and runs it with a time limit, then reports the
 * outcome. For each candidate name in the payload's entries, the registry is asked for a factory
 * under the payload's mode. The first factory that accepts the current request wins. The resulting
 * future is passed to the logger and, once it completes, to a TaskCompletionHandler run on the
 * executor.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestDispatcher2 {

  public final ForwardingHandler completer = new ForwardingHandler();
  public final Executor executor;
  public final ScheduledExecutorService scheduler;
  public final ResourceFinder registry;
  public final PrefetchTracker logger;
  public final AtomicBoolean started = new AtomicBoolean();
  public final UrlBuilder timeoutPolicy;
  public SessionPair request;
  public TaskScheduler callback;

  public RequestDispatcher2(
      Executor executor,
      ScheduledExecutorService scheduler,
      ResourceFinder registry,
      PrefetchTracker logger,
      UrlBuilder timeoutPolicy) {
    this.executor = executor;
    this.scheduler = scheduler;
    this.registry = registry;
    this.logger = logger;
    this.timeoutPolicy = timeoutPolicy;
  }

  public final void dispatch(@Nullable SettingsPayload metadata) {
    // A null payload is ignored, so nothing is tracked and no completion handler runs.
    if (metadata == null) {
      return;
    }

    ListenableFuture result;
    // Selection and creation run under this object's lock, so concurrent dispatch calls do not
    // overlap in this block.
    synchronized (this) {
      ResponseFactory handler = null;
      for (Object entry : metadata.entries) {
        String candidate = (String) entry;
        ResponseFactory found = registry.lookup(metadata.mode, candidate);
        if (found != null && found.accepts(request, metadata)) {
          handler = found;
          break;
        }
      }
      if (handler == null) {
        // With no accepting factory, the result wraps an ErrorCodeException2 with code 3 instead
        // of a factory's future.
        result = new ErrorWrapper(new ErrorCodeException2(3));
      } else {
        ListenableFuture dispatched = handler.create(request, metadata);
        // The payload's depth serves as the limit in milliseconds; with depth 5000, the scheduler
        // bounds the dispatched future to five seconds.
        int timeoutInMs = metadata.depth;
        result =
            Futures.withTimeout(
                dispatched,
                timeoutInMs,
                TimeUnit.MILLISECONDS,
                scheduler);
      }
    }

    logger.track(request, metadata, StateHolder.wrap(result), timeoutPolicy);

    TaskCompletionHandler completer = new TaskCompletionHandler(this, metadata);
    result.addListener(
        new FutureCallbackRunner(result, completer),
        executor);
  }
}
