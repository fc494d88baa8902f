/*
 * Receives the result of a load run by a FetchController2 and reports it, holding the controller's
 * lock for each whole callback. On failure it turns the throwable into error info and routes it
 * through the stored request factory if there is one, or through the uploader if not. It then logs
 * the error, completes the callback and records a non-cacheable event. On success it hands the
 * loaded AdLoadController to the callback, dispatches the uploader and records a cacheable event.
 * Both callbacks change the same shared event builder before sending it.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;
import app.listeners.StringDecryptor;

/** Handles the outcome of a load request and logs it. */
public final class ErrorHandlerCallback implements ResultCallback9 {
    public final FetchController2 executor;
    public final ResultCallback12 callback;
    public final DelegateHolder worker;
    public final BatchScheduler metrics;
    public final ResponseBuilder2 event;

    public ErrorHandlerCallback(
            FetchController2 executor,
            ResultCallback12 callback,
            BatchScheduler trace,
            ResponseBuilder2 event,
            DelegateHolder work) {
        this.callback = callback;
        this.metrics = trace;
        this.event = event;
        this.worker = work;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The stored type may be null; that decides whether the error info carries a request
        // context and which notification branch runs below.
        AdRequestFactory factory = (AdRequestFactory) executor.store.getType();

        ParcelableInfo adError =
                factory == null
                        ? Preconditions.toErrorInfo(throwable, null)
                        : Preconditions.toErrorInfo(throwable, factory.getLogger().requestContext);
        // Locks on the controller so that notification, logging and event recording do not
        // interleave with another callback on the same controller.
        synchronized (executor) {
            if (factory != null) {
                factory.createLoader()
                        .dispatch(
                                new ReportConsumer(adError));
                executor.executor.execute(
                        new DispatchRunnable4(this, adError));
            } else {
                executor.uploader.onReady(adError);
                executor.buildRequest(worker)
                        .build()
                        .getLogger()
                        .listenerHolder
                        .dispatch(
                                given -> ((Notifiable) given).notifyListeners());
            }
            Preconditions.logException(
                    adError.level, throwable, StringDecryptor.decrypt(""));
            callback.onComplete();

            // With the cache flag on and a scheduler present, the error goes into a batch that is
            // flushed at once; otherwise the event's headers go straight to the uploader. Either
            // way the event is marked non-cacheable.
            if ((boolean) FeatureFlags.cacheFlag.getValue() && metrics != null) {
                metrics.setListener(adError);
                ResponseBuilder2 e = event;
                e.setError(throwable);
                e.setCacheable(false);
                metrics.add(e);
                metrics.flush();
            } else {
                // Log the error together with the request details.
                ClearcutUploader uploader = executor.resolvedFlag;
                ResponseBuilder2 e = event;
                e.setRequest(adError);
                e.setError(throwable);
                e.setCacheable(false);
                uploader.scheduleUpload(e.getHeaders());
            }
        }
    }

    @Override
    public final void onSuccess(Object loader) {
        final FetchController2 controller = executor;
        AdLoadController success = (AdLoadController) loader;
        // The uploader is attached as session delegate before the callback sees the result, so the
        // result arrives already wired to it.
        synchronized (controller) {
            success
                    .scheduler
                    .sessionDelegate =
                    controller.uploader;
            callback.onResult(success);

            // dispatch runs later on the controller's executor, while onDismiss below runs now,
            // still under the lock.
            controller.executor.execute(controller.uploader::dispatch);

            controller.uploader.onDismiss();

            // Same choice as in onFailure, but the event is cacheable and carries the session id:
            // as the batch session id here, or as the content type on the upload path.
            if ((boolean) FeatureFlags.cacheFlag.getValue() && metrics != null) {
                SessionPair info = success.dispatcher;
                metrics.setCallback(info.second);
                metrics.setSessionId(success.store.sessionId);
                ResponseBuilder2 e = event;
                e.setCacheable(true);
                metrics.add(e);
                metrics.flush();
            } else {
                // Log the response.
                ClearcutUploader uploader = controller.resolvedFlag;
                SessionPair info = success.dispatcher;
                ResponseBuilder2 e = event;
                e.setBody(info.second);
                e.setContentType(success.store.sessionId);
                e.setCacheable(true);
                uploader.scheduleUpload(e.getHeaders());
            }
        }
    }
}
