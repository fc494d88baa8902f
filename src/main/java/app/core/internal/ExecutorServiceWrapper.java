/*
 * Adapts a plain ExecutorService to TaskExecutorService by forwarding execution, shutdown and
 * termination calls unchanged to the wrapped service.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorServiceWrapper extends TaskExecutorService {
    public final ExecutorService executor;

    public ExecutorServiceWrapper(ExecutorService executorService) {
        // Rejects a null service here so that every later forwarded call has a target.
        Objects.requireNonNull(executorService);
        this.executor = executorService;
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.awaitTermination(j, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.executor.shutdown();
    }

    /**
     * Returns whatever list the wrapped service hands back for tasks that never started.
     */
    @Override
    public final List shutdownNow() {
        return this.executor.shutdownNow();
    }

    @Override
    public final String toString() {
        // Joins this object's own toString and the wrapped service's text with two fixed constants
        // through UiHelper.
        ExecutorService service = this.executor;
        String str = super.toString();
        String serviceText = String.valueOf(service);
        return UiHelper.concat("KA==", UiHelper.newBuilderFrom(str), serviceText, "Lg==");
    }
}
