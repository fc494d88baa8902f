/*
 * ResponseFactory decorator: create passes the delegate's future through the ResultMapper3
 * asynchronously on the shared cached executor, while accepts defers entirely to the delegate.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.annotation.VisibleForTesting;

public final class TaskFactory implements ResponseFactory {
    @VisibleForTesting
    public final ResponseFactory delegate;
    public final ResultMapper3 executor;

    public TaskFactory(ResponseFactory responseFactory, ResultMapper3 mapper) {
        this.delegate = responseFactory;
        this.executor = mapper;
    }

    @Override
    public final ListenableFuture create(SessionPair requestContext, SettingsPayload clientInfo) {
        return PrimitiveFactoryHolder.transformAsync(this.delegate.create(requestContext, clientInfo), this.executor, AppExecutors.cachedExecutor);
    }

    @Override
    public final boolean accepts(SessionPair requestContext, SettingsPayload clientInfo) {
        // No extra condition is added, so this factory accepts exactly the payloads its delegate
        // accepts.
        return this.delegate.accepts(requestContext, clientInfo);
    }
}
