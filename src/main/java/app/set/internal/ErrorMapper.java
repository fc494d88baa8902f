/*
 * A continuation that picks the task a CompositeSignInClient returns after its first attempt. Only
 * a task that is neither canceled nor complete is examined. Its ApiException status code decides
 * whether the request is retried through the composite's fallbackClient, failed with a new generic
 * exception, or passed through unchanged. Any other task is returned as it is.
 */
package app.set.internal;

import api.client.scope.ApiException;
import app.core.internal.Preconditions;
import tasks.core.Continuation;
import tasks.core.Task;
import app.listeners.StringDecryptor;

public final class ErrorMapper implements Continuation {

  public ErrorMapper(CompositeSignInClient compositeSignInImpl) {
    callback = compositeSignInImpl;
  }

  @Override
  public final Object apply(Task task) {
    final Task doTask = task;
    final CompositeSignInClient composite = callback;

    Task stask = null;

    if (!doTask.isCanceled() && !doTask.isComplete()) {
      Exception exception = doTask.getException();

      if (exception instanceof ApiException) {

        int statusCode = ((ApiException)exception).status.getStatusCode();
        // Codes 43001, 43002, 43003 and 17 retry through the fallback client, 43000 and 15 become
        // new exceptions, and any other code keeps the original task.
        if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
          if (statusCode == 43000) {
            exception = new Exception(StringDecryptor.decrypt(""));
            stask = Preconditions.forException(exception);
          } else if (statusCode == 15) {
            exception = new Exception(StringDecryptor.decrypt(""));
            stask = Preconditions.forException(exception);
          } else {
            stask = doTask;
          }

        } else {
          stask = composite.fallbackClient.getAppSetId();
        }

      } else stask = doTask;
    } else stask = doTask;

    return stask;
  }

  public final CompositeSignInClient callback;
}
