// Stand-in for an ad-SDK signal source that the first commit lacks (run on the shared executor): it adds no signal,
// as AbsentSignalSource.
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class ExecutorBinding implements KeyFactory3 {
    public final TaskExecutor executor;
    public final AppContextHolder holder;

    public ExecutorBinding(AppContextHolder executor) {
        this(executor, executor);
    }

    public ExecutorBinding(TaskExecutor executor, AppContextHolder holder) {
        this.executor = executor;
        this.holder = holder;
    }

    @Override
    public final ListenableFuture createKey() {
        return new AbsentSignalSource().createKey();
    }

    @Override
    public final int getVersion() {
        return 0;
    }
}
