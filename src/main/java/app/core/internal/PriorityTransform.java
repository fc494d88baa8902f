package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * KeyTemplateSource that reports version 6. Its createKey asynchronously maps the held future
 * through StringToFutureMapper.INSTANCE on the given executor and returns a new future on each
 * call.
 */
public final class PriorityTransform implements KeyTemplateSource {
    public final Executor executor;
    public final ListenableFuture input;

    public PriorityTransform(ListenableFuture listenableFuture, Executor executor) {
        this.input = listenableFuture;
        this.executor = executor;
    }

    @Override
    public final int getVersion() {
        return 6;
    }

    @Override
    public final ListenableFuture createKey() {
        return PrimitiveFactoryHolder.transformAsync(this.input, StringToFutureMapper.INSTANCE, this.executor);
    }
}
