/*
 * Receives a ResultList of futures and handles them one at a time on the shared executor,
 * reporting to the delegate. A null or empty list posts an EmptyResultRunnable instead. Otherwise
 * a sequential chain is built, and a CompletionHandler runs once the whole chain settles. On
 * failure the delegate is told first, then ExecutorHolder2.post runs.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

public final class FutureListCallback implements ResultCallback9 {

    public final ResultCallback9 delegate;

    public final ExecutorHolder2 executors;

    public FutureListCallback(final ExecutorHolder2 executors, final ResultCallback9 delegate) {
        this.delegate = delegate;
        this.executors = executors;
    }

    @Override
    public void onSuccess(final Object result) {
        final List list = ((ResultList) result).items;
        final ResultCallback9 delegate = this.delegate;
        final ExecutorHolder2 executors = this.executors;
        if (list == null || list.isEmpty()) {
            executors.executor.execute(new EmptyResultRunnable(delegate));
            return;
        }
        // The chain starts from an already-completed null future, so the first item is scheduled
        // at once. For three items it gets three catching-then-transformAsync links, and each link
        // starts only after the previous one settles.
        ListenableFuture immediateFuture = Futures.immediateFuture(null);
        // chains each pending future after the previous one, swallowing earlier failures
        for (final ListenableFuture item : (List<ListenableFuture>) list) {
            immediateFuture = Futures.transformAsync(Futures.catching(immediateFuture, Throwable.class, new ErrorMapper3(delegate), executors.executor), new ListenableScheduler(executors, delegate, item), executors.executor);
        }
        final CompletionHandler completionHandler = new CompletionHandler(executors, delegate);
        final Executor executor2 = executors.executor;
        final ListenableFuture future = immediateFuture;
        future.addListener(new FutureCallbackRunner(future, completionHandler), executor2);
    }

    @Override
    public void onFailure(final Throwable t) {
        // The delegate sees the failure before ExecutorHolder2.post runs with the same executors.
        this.delegate.onFailure(t);
        ExecutorHolder2.post(this.executors);
    }
}
