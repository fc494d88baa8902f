/*
 * Supplies keys asynchronously. Each createKey call builds a new ConfigCallable over this
 * provider, which exposes its context, listener set and executor. The callable is submitted to the
 * executor, and the resulting future is returned.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.util.Set;

public final class TaskProvider2 implements KeyFactory3 {

  public final Context context;
  public final Set listeners;
  public final ListeningExecutor executor;

  public TaskProvider2(
      ListeningExecutor executor, Context context, Set executorProvider) {
    this.executor = executor;
    this.context = context;
    this.listeners = executorProvider;
  }

  @Override
  public ListenableFuture createKey() {
    ConfigCallable teardown = new ConfigCallable(this);
    return executor.submitCallable(teardown);
  }

  @Override
  public int getVersion() {
    // A constant, independent of the context and the listeners.
    return 27;
  }
}
