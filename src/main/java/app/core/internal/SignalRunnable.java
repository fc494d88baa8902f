// Part of the stand-in overlay-service client (see SignalExecutor): hands the task to the client, which fails it.
package app.core.internal;

import tasks.core.TaskCompletionSource;

public final class SignalRunnable implements Runnable {
    public final SignalExecutor executor;
    public final TaskCompletionSource source;
    public final TaskCompletionSource failureSource;
    public final ErrorReportingRunnable task;

    public SignalRunnable(SignalExecutor executor, TaskCompletionSource source, TaskCompletionSource failureSource, ErrorReportingRunnable task) {
        this.executor = executor;
        this.source = source;
        this.failureSource = failureSource;
        this.task = task;
    }

    @Override
    public void run() {
        executor.execute(source, task);
    }
}
