/*
 * When run, logs a debug line with decrypted tag and message, then enqueues a CompletionListener
 * that wraps a fresh ResultBuilder on the task of the TaskCompletionSource it was built with.
 */
package app.core.internal;

import android.util.Log;

import app.listeners.StringDecryptor;

import tasks.core.TaskCompletionSource;

public final class LogAndRunTask implements Runnable {
  public final TaskCompletionSource host;

  public LogAndRunTask(TaskCompletionSource host) {
    this.host = host;
  }

  @Override
  public final void run() {
    TaskCompletionSource token = this.host;
    ResultBuilder sink = new ResultBuilder();
    Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    CompletionListener listener = new CompletionListener(sink);
    token.task.enqueue(listener);
  }
}
