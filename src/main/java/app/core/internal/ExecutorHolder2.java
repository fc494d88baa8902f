package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Class that holds an executor, a scheduler and a related future. */
public final class ExecutorHolder2 {
  public final Executor executor;
  public final ScheduledExecutorService scheduler;
  public final ListenableFuture listener;
  public volatile boolean running = true;

  public ExecutorHolder2(
      Executor executor,
      ScheduledExecutorService scheduler,
      ListenableFuture listener) {
    this.executor = executor;
    this.scheduler = scheduler;
    this.listener = listener;
  }

  // Posts a PostTask for the given holder on the immediate executor.
  public static void post(final ExecutorHolder2 executor) {
    AppExecutors.immediateExecutor.execute(new PostTask(executor));
  }
}
