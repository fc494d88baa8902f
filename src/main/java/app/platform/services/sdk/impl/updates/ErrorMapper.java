/*
 * Continuation that rewrites a failed task: cancelled tasks and non-API errors pass through,
 * certain API status codes are retried by asking the client's fallback for an App Set ID, and two
 * other codes become new failed tasks.
 */
package app.platform.services.sdk.impl.updates;

import api.client.scope.ApiException;

import app.core.internal.Preconditions;
import app.set.internal.CompositeSignInClient;

import tasks.core.Continuation;
import tasks.core.Task;

import strings.StringResources;

public final class ErrorMapper implements Continuation {
    public final CompositeSignInClient client;

    public ErrorMapper(CompositeSignInClient client) {
        this.client = client;
    }

    @Override
    public final Object apply(Task task) {
        CompositeSignInClient apiSession = client;

        Task taskVar = task;
        if (!taskVar.isSuccessful()) {
            // A cancelled task is returned untouched, before getException is read.
            if (taskVar.isCanceled()) {
                return task;
            }
            Exception exception = taskVar.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).status.getStatusCode();
                // These status codes retry through the fallback client; 43000 and 15 become plain failures.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    // 43000 and 15 each yield a fresh failed task with a decoded message, and any
                    // other code returns the original failed task.
                    return statusCode == 43000 ? Preconditions.forException(new Exception(StringResources.decode(""))) : statusCode == 15 ? Preconditions.forException(new Exception(StringResources.decode(""))) : task;
                } else {
                    return apiSession.fallbackClient.getAppSetId();
                }
            }
        }
        return task;
    }


}
