/*
 * Reports version 25. On each createKey it wraps a new StatusState over the shared StateMachine
 * into a future via FutureUtils.wrap.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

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
  public final ListenableFuture createKey() {
    return FutureUtils.wrap(new StatusState(stateMachine));
  }
}
