/*
 * Finishes one ad load for its owner. Either outcome first clears the owner's pending load under
 * the owner's lock and tells the request. The response is then recorded either into the batch
 * session or through the owner's metrics uploader. onFailure turns the throwable into error info,
 * tagged with the scheduler name when the ad storage yields a request factory, and routes it to
 * that factory's loader or to the owner's listener hub. The response is marked cacheable only on
 * success.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelableInfo;

public final class LoadCallback implements ResultCallback9 {
    public final AbstractAdLoader owner;
    public final DelegateHolder listener;
    public final BatchScheduler session;
    public final ResponseBuilder2 responseBuilder;
    public final ResultCallback12 request;

    public LoadCallback(AbstractAdLoader owner, ResultCallback12 request, BatchScheduler session, ResponseBuilder2 responseBuilder, DelegateHolder listener) {
        this.owner = owner;
        this.request = request;
        this.session = session;
        this.responseBuilder = responseBuilder;
        this.listener = listener;
    }

    @Override // app.core.internal.ResultCallback9
    public final void onFailure(Throwable th) {
        AdRequestFactory provider = (AdRequestFactory) this.owner.adStorage.getType();
        // Without a factory the error info gets a null scheduler name.
        ParcelableInfo requestError = provider == null ? Preconditions.toErrorInfo(th, null) : Preconditions.toErrorInfo(th, provider.getScheduler().name);

        // Both callbacks hold the owner's lock for their whole body, so they run one at a time for
        // a given owner.
        synchronized (this.owner) {
            this.owner.pendingLoad = null;
            if (provider != null) {
                provider.createLoader().dispatch(new ReportConsumer(requestError));

                // When the flag is on, a DispatchRunnable3 carrying the error is also queued on
                // the owner's executor.
                if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.flag)) {
                    this.owner.executor.execute(new DispatchRunnable3(this, requestError));
                }
            } else {
                // Without a factory, the listener hub gets the error directly and the built
                // logger's listeners are notified.
                this.owner.listenerHub.onReady(requestError);
                ((ComponentBuilder2) this.owner.buildChain(this.listener)).build().getLogger().listenerHolder
                        .dispatch(given -> ((Notifiable) given).notifyListeners());
            }

            Preconditions.logError(requestError.level, th, StringDecryptor.decrypt(""));

            this.request.onComplete();
            // With the cache flag on and a batch session present, the error goes into the session,
            // which is flushed, and the method returns without the metrics upload below.
            if ((Boolean) FeatureFlags.cacheFlag.getValue()) {
                if (this.session != null) {
                    this.session.setListener(requestError);

                    this.responseBuilder.setError(th);
                    this.responseBuilder.setCacheable(false);
                    this.session.add(this.responseBuilder);
                    this.session.flush();
                    return;
                }
            }
            // Fallback path: the error info is set as the request and the response headers are
            // queued for upload.
            ClearcutUploader uploader = this.owner.metrics;
            ResponseBuilder2 response = this.responseBuilder;
            response.setRequest(requestError);
            response.setError(th);
            response.setCacheable(false);
            uploader.scheduleUpload(response.getHeaders());
        }
    }

    @Override // app.core.internal.ResultCallback9
    public final void onSuccess(Object result) {
        EventDispatcher6 loadedAd = (EventDispatcher6) result;
        synchronized (this.owner) {
            this.owner.pendingLoad = null;
            // Under the flag, the loaded ad's scheduler gets the owner's listener hub as tertiary
            // delegate before the request sees the result.
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.flag)) {
                loadedAd.scheduler.tertiaryDelegate = this.owner.listenerHub;
            }

            this.request.onResult(loadedAd);
            // Same split as onFailure. The session path stores the dispatcher's second value as
            // callback and the store's session id. The fallback path stores them as body and
            // content type.
            if ((Boolean) FeatureFlags.cacheFlag.getValue()) {
                if (this.session != null) {
                    this.session.setCallback(loadedAd.dispatcher.second);
                    this.session.setSessionId(loadedAd.store.sessionId);

                    this.responseBuilder.setCacheable(true);
                    this.session.add(this.responseBuilder);
                    this.session.flush();
                    return;
                }
            }

            ClearcutUploader uploader = this.owner.metrics;
            ResponseBuilder2 response = this.responseBuilder;
            response.setBody(loadedAd.dispatcher.second);
            response.setContentType(loadedAd.store.sessionId);
            response.setCacheable(true);
            uploader.scheduleUpload(response.getHeaders());
        }
    }
}
