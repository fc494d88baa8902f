package app.platform.services.sdk.impl.updates;

import app.platform.services.sdk.common.api.ApiException;

import app.platform.services.sdk.impl.playback.TaskUtil;

import app.platform.services.sdk.tasks.TaskContinuation;
import app.platform.services.sdk.tasks.TaskResult;

import strings.StringResources;

public final class ErrorMapper implements TaskContinuation {
    public final ApiSession client;

    public ErrorMapper(ApiSession client) {
        this.client = client;
    }

    @Override
    public final Object mapResult(TaskResult task) {
        ApiSession apiSession = client;

        TaskResult taskVar = task;
        if (!taskVar.isSuccessful()) {
            if (taskVar.isCanceled()) {
                return task;
            }
            Exception exception = taskVar.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).status.statusCode;
                // These status codes retry through the fallback client; 43000 and 15 become plain failures.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    return statusCode == 43000 ? TaskUtil.failed(new Exception(StringResources.decode(""))) : statusCode == 15 ? TaskUtil.failed(new Exception(StringResources.decode(""))) : task;
                } else {
                    return apiSession.fallback.checkForUpdate();
                }
            }
        }
        return task;
    }


}
