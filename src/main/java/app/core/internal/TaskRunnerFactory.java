/*
 * Factory that builds a new TaskHandle on each get call. It pulls a session listener from one
 * provider and an executor from the other.
 */
package app.core.internal;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements DependencyFactory {
  public final DependencyProvider sessionProvider;

  public final DependencyProvider executorProvider;

  public TaskRunnerFactory(DependencyProvider sessionProvider,
      DependencyProvider executorProvider) {
    this.sessionProvider = sessionProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    return new TaskHandle((EventListener2) sessionProvider.get(), (Executor) executorProvider.get());
  }
}
