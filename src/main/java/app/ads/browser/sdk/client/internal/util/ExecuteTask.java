package app.ads.browser.sdk.client.internal.util;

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
