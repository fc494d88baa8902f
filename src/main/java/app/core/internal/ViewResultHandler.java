package app.core.internal;

import android.view.ViewGroup;
import android.view.ViewParent;

import app.ads.core.platform.client.ClientConfig;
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
        ParcelableInfo failureInfo = Preconditions.toErrorInfo(throwable, this.viewBuilder.getMetadata().requestInfo);
        synchronized (this.adHost) {
            this.adHost.loadFuture = null;
            this.viewBuilder.getCodecs().notifyListeners(new ReportConsumer(failureInfo));

            if ((boolean) ClientConfig.instance.flagStore.read(Flags3.viewTracking)) {
                this.adHost.executor.execute(new RunTask(this, failureInfo));
            }

            StateCounter state = this.adHost.state;
            int value;
            synchronized (state) {
                value = state.value;
            }
            this.adHost.delayedTimer.schedule(value);
            Preconditions.logFailure(failureInfo.title, throwable, StringDecryptor.decrypt(""));
            this.adListener.notifyFailure();

            BatchScheduler scheduler;
            if ((boolean) FeatureFlags.cacheFlag.getValue() && (scheduler = this.tracker) != null) {
                scheduler.setConnectionTypes(failureInfo);
                ResponseBuilder2 builder = this.event;
                builder.setError(throwable);
                builder.setCacheable(false);
                scheduler.add(builder);
                scheduler.flush();
                return;
            }
            EventReporter reporter = this.adHost.renderer;
            ResponseBuilder2 builder = this.event;
            builder.setRequest(failureInfo);
            builder.setError(throwable);
            builder.setCacheable(false);
            reporter.build(builder.getHeaders());
        }
    }

    @Override
    public final void onSuccess(Object result) {
        AdViewHost loadedAd = (AdViewHost) result;
        synchronized (this.adHost) {
            this.adHost.loadFuture = null;
            this.adHost.adContainer.removeAllViews();

            if (loadedAd.getView() != null) {
                ViewParent oldViewParent = loadedAd.getView().getParent();
                if (oldViewParent instanceof ViewGroup) {
                    AdResponseData data = loadedAd.adData;
                    String adNetwork2 = data != null ? data.adUnit : "";
                    Logger2.warn(StringDecryptor.decrypt("")
                            + adNetwork2 + StringDecryptor.decrypt(""));
                    ((ViewGroup) oldViewParent).removeView(loadedAd.getView());
                }
            }

            if ((boolean) ClientConfig.instance.flagStore.read(Flags3.viewTracking)) {
                loadedAd.holder.delegate.source.primaryDelegate = this.adHost.pageRef;
                loadedAd.holder.delegate.source.secondaryDelegate = this.adHost.adHost;
            }

            this.adHost.adContainer.addView(loadedAd.getView());
            this.adListener.notifyLoaded(loadedAd);

            if ((boolean) ClientConfig.instance.flagStore.read(Flags3.viewTracking)) {
                AdLoader loader = this.adHost;
                loader.executor.execute(loader.pageRef::onViewportReady);
            }

            this.adHost.delayedTimer.schedule(loadedAd.getDelay());

            if ((boolean) FeatureFlags.cacheFlag.getValue()) {
                BatchScheduler scheduler = this.tracker;
                if (scheduler != null) {
                    scheduler.setUserId(loadedAd.requestInfo.userId);
                    scheduler.setSessionId(loadedAd.adData.adUnit);
                    ResponseBuilder2 builder = this.event;
                    builder.setCacheable(true);
                    scheduler.add(builder);
                    scheduler.flush();
                    return;
                }
            }

            EventReporter reporter = this.adHost.renderer;
            ResponseBuilder2 builder = this.event;
            builder.setUrl(loadedAd.requestInfo.userId);
            builder.setMethod(loadedAd.adData.adUnit);
            builder.setCacheable(true);
            reporter.build(builder.getHeaders());
        }
    }
}
