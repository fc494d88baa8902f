package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

/**
 * Turns a failure into a fresh request with a deadline. map builds and reports a SessionBuilder3
 * entry for the payload's source, asks the ResponseFactory for a new response, limits it with
 * clientInfo.timeout, registers it with the dispatcher's task queue, and attaches a failure
 * handler that reports errors. The same future that is tracked and watched is returned to the
 * caller.
 */
public final class TimeoutErrorHandler
        implements
        ResultMapper3 {
    public final ResponseDispatcher dispatcher;
    public final SettingsPayload info;
    public final SessionPair request;
    public final ResponseFactory factory;

    @Override public final ListenableFuture map(Object obj) {
        ResponseDispatcher responseDispatcher =
                dispatcher;
        SettingsPayload clientInfo =
                info;
        SessionPair
                requestContext = request;
        ResponseFactory responseFactory =
                factory;
        Throwable error = (Throwable)
                obj;
        ResponseBuilder2 responseBuilder = new SessionBuilder3(responseDispatcher.context, 12);
        responseBuilder.setContentType(clientInfo.source);
        responseBuilder.build();
        // The timeout is read as milliseconds, e.g. a timeout of 3000 lets the response run up to
        // 3 seconds on the dispatcher's scheduler.
        ListenableFuture builder =
                Futures.withTimeout(responseFactory.create(requestContext, clientInfo),
                        clientInfo.timeout,
                        TimeUnit.MILLISECONDS,
                        responseDispatcher.scheduler);
        UrlBuilder batchHandler =
                responseDispatcher.batchHandler;
        // Tracked before the callback is added, so the queue holds the request whether or not it
        // has already finished.
        responseDispatcher.taskQueue.track(requestContext, clientInfo, StateHolder.wrap(builder), batchHandler);
        // The handler gets the same responseBuilder built above, and runs on the cached executor.
        com.google.common.util.concurrent.Futures.addCallback(builder, new FutureFailureHandler(
                responseDispatcher.errorReporter,
                responseBuilder),
                AppExecutors.cachedExecutor);
        return builder;
    }

    public TimeoutErrorHandler(ResponseDispatcher responseDispatcher, SettingsPayload clientInfo, SessionPair requestContext,
                               ResponseFactory responseFactory) {
        this.dispatcher =
                responseDispatcher;
        this.info =
                clientInfo;
        this.request =
                requestContext;
        this.factory =
                responseFactory;
    }
}
