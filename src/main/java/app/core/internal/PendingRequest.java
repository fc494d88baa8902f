/*
 * Starts an asynchronous request when it is constructed. The request is built from the wrapper's
 * RequestFactory, TokenRequestHandler is chained onto it, and ThrowingMapper is attached for
 * exceptions, all on the call context's executor. One caller can take the resulting future, while
 * any number of callers can add listeners; both methods lock this object.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class PendingRequest {
    public final ExecutorProvider callContext;
    public final ListenableFuture resultFuture;
    /**
     * Set when takeResult hands out resultFuture; together with cancelled, it makes takeResult
     * return the future at most once.
     */
    public boolean handedOut = false;
    public boolean cancelled = false;

    public PendingRequest(EventListener3 event, Wrapper wrapper, ExecutorProvider callContext) {
        this.callContext = callContext;
        Objects.requireNonNull(wrapper);
        // callContext must be a ServiceContext, because its response parser and request factory
        // become the request's inputs.
        ServiceContext serviceContext = (ServiceContext) callContext;
        RequestContext4 requestContext = serviceContext.responseParser;
        Resolver resolver = serviceContext.requestFactory;

        RequestFactory requestFactory = (RequestFactory) wrapper.wrapped;
        ListenableFuture requestFuture = requestFactory.buildRequest(requestContext, resolver);

        ListenableFuture chainedFuture = Futures.transformAsync(requestFuture, new TokenRequestHandler(this, wrapper, event, callContext), callContext.getExecutor());

        this.resultFuture = Futures.catching(chainedFuture, Exception.class, new ThrowingMapper(this, wrapper), callContext.getExecutor());
    }

    /**
     * Each call derives a new future through ResultMapper and registers its own
     * FutureCallbackRunner on it, so callbacks never share a transformed future.
     */
    public final synchronized void addListener2(ResultCallback callback) {
        ExecutorProvider provider = this.callContext;
        ListenableFuture futureToTransform = this.resultFuture;
        ResultMapper transformation = ResultMapper.INSTANCE;
        ListenableFuture transformedFuture = Futures.transformAsync(futureToTransform, transformation, provider.getExecutor());
        Executor executor = this.callContext.getExecutor();
        FutureCallbackRunner futureCallbackRunner = new FutureCallbackRunner(transformedFuture, callback);
        ((FutureState) transformedFuture).addListener(futureCallbackRunner, executor);
    }

    public final synchronized ListenableFuture takeResult(ExecutorProvider provider) {
        if (!this.cancelled && !this.handedOut) {
            // Both dispatchers must be non-null and equal. For example, a first matching call
            // returns the future, and a second call returns null.
            if (this.callContext.getDispatcher() != null && provider.getDispatcher() != null && this.callContext.getDispatcher().equals(provider.getDispatcher())) {
                this.handedOut = true;
                return this.resultFuture;
            }
        }
        return null;
    }
}
