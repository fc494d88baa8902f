// Stand-in for an ad-SDK signal source that the first commit lacks (run on the shared executor): it adds no signal,
// as AbsentSignalSource.
package app.core.internal;

public final class ExecutorBinding extends AbsentSignalSource {
    public final TaskExecutor executor;
    public final AppContextHolder holder;

    public ExecutorBinding(AppContextHolder executor) {
        this(executor, executor);
    }

    public ExecutorBinding(TaskExecutor executor, AppContextHolder holder) {
        this.executor = executor;
        this.holder = holder;
    }
}
