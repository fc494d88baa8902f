package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

/** The task of a {@link TaskFuture} made from a {@link Loader}: the future it loads becomes the task's result. */
public final class AsyncCallableTask extends AbstractTask {
    public final TaskFuture future;
    public final Loader loader;

    public AsyncCallableTask(TaskFuture future, Loader loader) {
        this.future = future;
        this.loader = Preconditions.checkNotNull(loader);
    }

    @Override
    public Object compute() throws Exception {
        return Preconditions.checkNotNull(loader.load(), "Loader returned null:", loader);
    }

    @Override
    public String describe() {
        return loader.toString();
    }

    @Override
    public void set(Object value) {
        future.setFuture((ListenableFuture) value);
    }

    @Override
    public void setException(Throwable failure) {
        future.setException(failure);
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }
}
