/*
 * Ties a RunningTask to an owner thread through AbstractOwnableSynchronizer; run does nothing, and
 * toString reports the task's text.
 */
package app.core.internal;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

/** Records the thread that owns a {@link RunningTask}. */
public final class OwnedTask extends AbstractOwnableSynchronizer implements Runnable {

  public final RunningTask task;

  public OwnedTask(RunningTask task) {
    this.task = task;
  }

  @Override
  public void run() {}

  @Override
  public String toString() {
    return task.toString();
  }

  /**
   * The static helper gives outside callers access to the protected setter, and passing null
   * clears the owner.
   */
  public static void setOwner(OwnedTask ownableSync, Thread newOwner) {
    ownableSync.setExclusiveOwnerThread(newOwner);
  }
}
