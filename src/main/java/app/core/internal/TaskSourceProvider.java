package app.core.internal;

import app.concurrent.ResultFuture;

public final class TaskSourceProvider implements KeyFactory3 {
  public final StateMachine stateMachine;

  public TaskSourceProvider(StateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  @Override
  public final int getVersion() {
    return 25;
  }

  @Override
  public final ResultFuture createKey() {
    return FutureUtils.wrap(new StateRefresher(stateMachine));
  }
}
