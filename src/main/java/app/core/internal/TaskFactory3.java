/*
 * Builds a TaskChain whose work starts only after every future in listeners succeeds. create
 * combines the listeners with Futures.whenAllSucceed, derives two futures from that combiner, and
 * passes them, together with the context and input, to TaskChain.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskFactory3 {
    public final ChainContext context;
    public final Object input;
    public final List listeners;

    public TaskFactory3(ChainContext context, Object input,
                 List listeners){
        this.context = context;
        this.input = input;
        this.listeners = listeners;
    }

    public final TaskChain create(Callable taskImplementation) {
        com.google.common.util.concurrent.Futures.FutureCombiner executorFactory =
                com.google.common.util.concurrent.Futures.whenAllSucceed(listeners);

        // Runs NullCallable on the direct executor, giving a future that settles as soon as all
        // listeners succeed. It fails if any of them fails.
        ListenableFuture instantResult =
                executorFactory.call(
                        NullCallable.INSTANCE
                        , AppExecutors.directExecutor
                );

        // The real task runs on the context's executor once every listener succeeds. A failed
        // input fails this future without ever calling the task.
        ListenableFuture taskResult =
                executorFactory.call(taskImplementation, context.executor);

        return new TaskChain(
                context,
                input,
                instantResult,
                listeners,
                taskResult
        );
    }
}
