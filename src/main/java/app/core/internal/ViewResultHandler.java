/*
 * Completion callback for an AdLoader request. Both paths run under the AdLoader's lock: they
 * clear loadFuture, set a delay through assets.requestDelaySeconds and notify adListener. They
 * then report the outcome through one of two routes. The BatchScheduler route is used when
 * cacheFlag is on and a tracker exists. Otherwise the event builder's headers are handed to the
 * loader's ClearcutUploader. Failures are converted to a ParcelableInfo and broadcast through a
 * ReportConsumer. Successes place the loaded view into the loader's container.
 */
package app.core.internal;

import android.view.ViewGroup;
import android.view.ViewParent;

import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;
import app.listeners.StringDecryptor;

public final class ViewResultHandler implements ResultCallback {
    public final ResultCallback12 adListener;
    public final BatchScheduler tracker;
    public final ResponseBuilder2 event;
    public final RendererFactory2 viewBuilder;
    public final AdLoader adHost;

    public ViewResultHandler(AdLoader adHost, ResultCallback12 adListener, BatchScheduler tracker, ResponseBuilder2 event, RendererFactory2 viewBuilder) {
        this.adListener = adListener;
        this.tracker = tracker;
        this.event = event;
        this.viewBuilder = viewBuilder;
        this.adHost = adHost;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Converted before taking the loader lock, using the view builder's request context.
        ParcelableInfo failureInfo = Preconditions.toErrorInfo(throwable, this.viewBuilder.getCodecs().requestContext);
        synchronized (this.adHost) {
            this.adHost.loadFuture = null;
            this.viewBuilder.getMetadata().dispatch(new ReportConsumer(failureInfo));

            // With view tracking enabled, a RunTask carrying the failure info is queued on the
            // loader's executor.
            if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.viewTracking)) {
                this.adHost.executor.execute(new RunTask(this, failureInfo));
            }

            FlagSettings state = this.adHost.clock;
            int value;
            // cachedValue is read under FlagSettings' own lock while the loader lock is held, so
            // the lock order is loader first, then clock.
            synchronized (state) {
                value = state.cachedValue;
            }
            // On failure the delay comes from the cached clock value; on success it comes from the
            // view count.
            this.adHost.assets.requestDelaySeconds(value);
            Preconditions.logError(failureInfo.level, throwable, StringDecryptor.decrypt(""));
            this.adListener.onComplete();

            BatchScheduler scheduler;
            // The tracker is only read when the flag is true. If the flag is on but the tracker is
            // null, this falls through to the uploader path.
            if ((boolean) FeatureFlags.cacheFlag.getValue() && (scheduler = this.tracker) != null) {
                scheduler.setRequest(failureInfo);
                ResponseBuilder2 builder = this.event;
                builder.setError(throwable);
                builder.setCacheable(false);
                scheduler.add(builder);
                scheduler.flush();
                // Returning here keeps a failure from being reported through both the scheduler
                // and the uploader.
                return;
            }
            ClearcutUploader reporter = this.adHost.renderer2;
            ResponseBuilder2 builder = this.event;
            // On this path the failure info goes onto the builder; on the scheduler path it goes
            // onto the scheduler.
            builder.setRequest(failureInfo);
            builder.setError(throwable);
            builder.setCacheable(false);
            reporter.scheduleUpload(builder.getHeaders());
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Any result that is not an AbstractAdView throws ClassCastException here, before any
        // state changes.
        AbstractAdView loadedAd = (AbstractAdView) result;
        synchronized (this.adHost) {
            this.adHost.loadFuture = null;
            // The container is emptied first so it holds only the newly loaded view.
            this.adHost.container.removeAllViews();

            if (loadedAd.getView() != null) {
                ViewParent oldViewParent = loadedAd.getView().getParent();
                // Android views can have only one parent, so a view still attached elsewhere is
                // detached, with a warning naming its ad unit. The ad unit is an empty string when
                // the store is null.
                if (oldViewParent instanceof ViewGroup) {
                    AdResponseData data = loadedAd.store;
                    String adNetwork2 = data != null ? data.adUnit : "";
                    Logger2.warn(StringDecryptor.decrypt("")
                            + adNetwork2 + StringDecryptor.decrypt(""));
                    ((ViewGroup) oldViewParent).removeView(loadedAd.getView());
                }
            }

            if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.viewTracking)) {
                // Delegates are attached before the view is added and adListener is notified.
                loadedAd.scheduler.primaryDelegate = this.adHost.listener;
                loadedAd.scheduler.secondaryDelegate = this.adHost.callbacks;
            }

            this.adHost.container.addView(loadedAd.getView());
            this.adListener.onResult(loadedAd);

            if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.viewTracking)) {
                AdLoader loader = this.adHost;
                // dispatch runs later on the executor, after onResult has returned.
                loader.executor.execute(loader.listener::dispatch);
            }

            this.adHost.assets.requestDelaySeconds(loadedAd.getViewCount());

            if ((boolean) FeatureFlags.cacheFlag.getValue()) {
                BatchScheduler scheduler = this.tracker;
                if (scheduler != null) {
                    // The scheduler gets the mediation id and ad unit; the uploader path sets the
                    // same values on the builder through setUrl and setMethod.
                    scheduler.setUrl(loadedAd.dispatcher.first.value.request.mediationId);
                    scheduler.setContentType(loadedAd.store.adUnit);
                    ResponseBuilder2 builder = this.event;
                    builder.setCacheable(true);
                    scheduler.add(builder);
                    scheduler.flush();
                    return;
                }
            }

            ClearcutUploader reporter = this.adHost.renderer2;
            ResponseBuilder2 builder = this.event;
            builder.setUrl(loadedAd.dispatcher.first.value.request.mediationId);
            builder.setMethod(loadedAd.store.adUnit);
            builder.setCacheable(true);
            reporter.scheduleUpload(builder.getHeaders());
        }
    }
}
