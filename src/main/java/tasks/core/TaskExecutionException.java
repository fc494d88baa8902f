package tasks.core;

import androidx.annotation.Nullable;

/**
 * Exception thrown when a result or an exception is set on a task that has already completed.
 */
public final class TaskExecutionException extends IllegalStateException {

  public static final int ERROR_CODE = 0;

  /**
   * Creates the execution exception with the error message and cause of failure.
   *
   * @param detailMessage  the message
   * @param cause          the cause of failure
   */
  public TaskExecutionException(String detailMessage, @Nullable Throwable cause) {
    super(detailMessage, cause);
  }
}
