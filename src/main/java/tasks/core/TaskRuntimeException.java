package tasks.core;

import androidx.annotation.NonNull;

/**
 * RuntimeException used to propagate the exception of a failed task.
 */
public class TaskRuntimeException extends RuntimeException {

    public TaskRuntimeException(@NonNull Throwable throwable) {
        super(throwable);
    }
}
