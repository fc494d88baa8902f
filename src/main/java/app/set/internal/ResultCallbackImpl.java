/*
 * A binder callback holding the TaskCompletionSource that ResultCallbackStub completes when the
 * service answers.
 */
package app.set.internal;

import tasks.core.TaskCompletionSource;

public final class ResultCallbackImpl extends AbstractResultStub {

  public ResultCallbackImpl(TaskCompletionSource dest) {
    callback = dest;
  }

  public final TaskCompletionSource callback;
}
