package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.annotation.VisibleForTesting;

public final class TaskFactory implements ResponseFactory {
    @VisibleForTesting
    public final ResponseFactory delegate;
    public final JsonMapper executor;

    public TaskFactory(ResponseFactory responseFactory, JsonMapper mapper) {
        this.delegate = responseFactory;
        this.executor = mapper;
    }

    @Override
    public final ListenableFuture create(RequestContext2 requestContext, ClientInfo clientInfo) {
        return PrimitiveFactoryHolder.transformAsync(this.delegate.create(requestContext, clientInfo), this.executor, AppExecutors.cachedExecutor);
    }

    @Override
    public final boolean accepts(RequestContext2 requestContext, ClientInfo clientInfo) {
        return this.delegate.accepts(requestContext, clientInfo);
    }
}
