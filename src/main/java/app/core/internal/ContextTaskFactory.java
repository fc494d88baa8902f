/*
 * Reports version 18. On each createKey call it submits a fresh PreferencesSnapshotTask, bound to
 * this factory's context and executor, and returns that task's future.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

public final class ContextTaskFactory implements KeyFactory3 {
  public final Context context;
  public final ListeningExecutor executor;

  public ContextTaskFactory(Context context, ListeningExecutor executor) {
    this.context = context;
    this.executor = executor;
  }

  @Override
  public final int getVersion() {
    return 18;
  }

  @Override
  public final ListenableFuture createKey() {
    return executor.submitCallable(new PreferencesSnapshotTask(this));
  }
}
