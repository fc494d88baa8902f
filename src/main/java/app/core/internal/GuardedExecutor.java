/*
 * Executor wrapper that hands each runnable to a delegate; if the delegate throws
 * RejectedExecutionException, the exception goes to a FutureState instead of the caller, while any
 * other exception still propagates.
 */
package app.core.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class GuardedExecutor implements Executor {
    public final Executor delegate;
    public final FutureState rejectHandler;

    public GuardedExecutor(Executor executor, FutureState handler) {
        this.delegate = executor;
        this.rejectHandler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            this.rejectHandler.handle(e);
        }
    }
}
