/*
 * Completes an asynchronous request for an AsyncRequestHandler. onSuccess and onFailure both run
 * under the handler's monitor. Each clears pendingFuture and notifies the callback, and queues
 * extra tasks on handler.executor when retryFlag is on. It then records the outcome through
 * batchScheduler when cacheFlag is on and a scheduler exists, or through handler.uploader
 * otherwise. Both paths mutate the one shared responseBuilder.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;

public final class ResponseHandler2 implements ResultCallback9 {
    public final ResultCallback12 callback;
    public final BatchScheduler batchScheduler;
    public final ResponseBuilder2 responseBuilder;
    public final AdRequestFactory factory;
    public final AsyncRequestHandler handler;

    public ResponseHandler2(
            AsyncRequestHandler asyncHandler,
            ResultCallback12 callback,
            BatchScheduler batchScheduler,
            ResponseBuilder2 responseBuilder,
            AdRequestFactory factory) {
        this.callback = callback;
        this.batchScheduler = batchScheduler;
        this.responseBuilder = responseBuilder;
        this.factory = factory;
        this.handler = asyncHandler;
    }

    @Override
    public final void onSuccess(Object data) {
        SessionComponent session = (SessionComponent) data;
        synchronized (handler) {
            // The pending future is cleared under the same lock that guards the rest of the
            // handler's request state.
            handler.pendingFuture = null;
            
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.retryFlag)) {
                StateHolder2 stateHolder = session.response.stateHolder;
                EventDispatcher4 dispatcher = stateHolder.state;
                // With retryFlag on, the response's dispatcher is wired to the handler's
                // controller and event sink before the callback receives the session.
                dispatcher.primaryDelegate = handler.controller;
                dispatcher.sessionDelegate = handler.eventRouterSink;
            }
            
            callback.onResult(session);
            
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.retryFlag)) {
                handler.executor.execute(new SuccessDispatchTask(this));
                handler.executor.execute(new CacheFlushTask(this));
            }
            
            // If cacheFlag is on but batchScheduler is null, the record goes through the direct
            // uploader instead.
            if ((Boolean) FeatureFlags.cacheFlag.getValue() && batchScheduler != null) {
                batchScheduler.setCallback(session.requestInfo.body);
                batchScheduler.setSessionId(session.serverInfo.sessionId);
                responseBuilder.setCacheable(true);
                batchScheduler.add(responseBuilder);
                batchScheduler.flush();
            } else {
                ClearcutUploader uploader = handler.uploader;
                responseBuilder.setBody(session.requestInfo.body);
                responseBuilder.setContentType(session.serverInfo.sessionId);
                responseBuilder.setCacheable(true);
                // The builder is filled and marked cacheable, then its headers are passed to
                // scheduleUpload.
                uploader.scheduleUpload(responseBuilder.getHeaders());
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The error info is built before taking the lock, from the throwable and the logger's
        // request context.
        ParcelableInfo errorInfo = Preconditions.toErrorInfo(throwable, factory.getLogger().requestContext);
        synchronized (handler) {
            handler.pendingFuture = null;
            factory.createLoader().dispatch(new ReportConsumer(errorInfo));
            
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.retryFlag)) {
                handler.executor.execute(new HostedRunnable(this, errorInfo));
                handler.executor.execute(new DispatchTask3(this, errorInfo));
            }
            
            Preconditions.logError(errorInfo.level, throwable, StringDecryptor.decrypt(""));
            // A failure signals onComplete, not onResult, so the callback never receives a
            // session.
            callback.onComplete();
            
            if ((Boolean) FeatureFlags.cacheFlag.getValue() && batchScheduler != null) {
                batchScheduler.setListener(errorInfo);
                responseBuilder.setError(throwable);
                // cacheable false marks this record as a failure, as opposed to true on success.
                responseBuilder.setCacheable(false);
                batchScheduler.add(responseBuilder);
                batchScheduler.flush();
            } else {
                ClearcutUploader uploader = handler.uploader;
                responseBuilder.setRequest(errorInfo);
                responseBuilder.setError(throwable);
                responseBuilder.setCacheable(false);
                uploader.scheduleUpload(responseBuilder.getHeaders());
            }
        }
    }
}
