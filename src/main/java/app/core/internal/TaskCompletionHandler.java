/*
 * Reacts to the end of one queued task on a RequestDispatcher2. Success finishes the task through
 * the owner's callback; failure drops it from the running and active records. Both then dispatch
 * the next task when the callback allows more.
 */
package app.core.internal;

public final class TaskCompletionHandler implements ResultCallback9 {
  public final SettingsPayload task;
  public final RequestDispatcher2 owner;

  public TaskCompletionHandler(RequestDispatcher2 owner, SettingsPayload task) {
    this.task = task;
    this.owner = owner;
  }

  @Override
  public void onSuccess(Object result) {
    Performable action = (Performable) result;
    synchronized (owner) {
      owner.callback.finish(action, task);
      if (owner.callback.canStartMore()) {
        owner.dispatch(owner.callback.takeNext());
      }
    }
  }

  @Override
  public void onFailure(Throwable t) {
    synchronized (owner) {
      // Drop the failed task; go idle when nothing is queued or active.
      synchronized (owner.callback) {
        owner.callback.runningRequests.remove(task);
        owner.callback.activeKeys.remove(task.intro);
        if (!owner.callback.hasRunnable(true) && !owner.callback.hasLowerPriorityActive()) {
          owner.callback.startCurrent();
        }
      }
      if (owner.callback.canStartMore()) {
        owner.dispatch(owner.callback.takeNext());
      }
    }
  }
}
