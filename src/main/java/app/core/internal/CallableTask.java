/*
 * Adapts a Callable to AbstractTask: compute() runs the callable, while set, setException and
 * isDone forward to the TaskFuture given at construction, where callers observe the outcome.
 */
package app.core.internal;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableTask extends AbstractTask {

    public final TaskFuture future;
    public final Callable callable;

    public CallableTask(TaskFuture taskFuture, Callable callable) {
        future = taskFuture;
        // A null callable is rejected at construction rather than failing later inside compute().
        Objects.requireNonNull(callable);
        this.callable = callable;
    }

    @Override
    public final Object compute() throws Exception {
        return callable.call();
    }

    @Override
    public final String describe() {
        return callable.toString();
    }

    @Override
    public final void setException(Throwable throwable) {
        future.setException(throwable);
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final void set(Object value) {
        future.set(value);
    }
}
