package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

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
  public OooO00o createKey() {
    ConfigCallable teardown = new ConfigCallable(this);
    return executor.submitCallable(teardown);
  }

  @Override
  public int getVersion() {
    return 27;
  }
}
