/*
 * Runnable that calls execute on the wrapped background task on whichever thread runs it; the
 * currentThread call does not affect the result.
 */
package app.ads.browser.sdk.client.internal.util;

import app.ads.browser.util.BackgroundTask;
public final class ExecuteTask implements Runnable {
  public final BackgroundTask task;

  public ExecuteTask(BackgroundTask task) {
    this.task = task;
  }

  @Override
  public final void run() {
    BackgroundTask backgroundTask = task;
    Thread.currentThread();
    backgroundTask.execute();
  }
}
