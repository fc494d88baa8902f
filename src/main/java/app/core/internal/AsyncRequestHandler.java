/*
 * Starts one asynchronous ad load at a time and lets the session controller's listeners receive
 * its events. onRequest checks the ad unit id and whether a load is still running, then fills the
 * shared RequestBuilder. It builds a component from the ConfigSource with a CallbackRegistry of
 * listeners and starts that component's timed load. The resulting future is kept in pendingFuture,
 * which isReady reads, and a ResponseHandler2 is attached to it on the executor.
 */
package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.ParcelHolder;
import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class AsyncRequestHandler implements RequestHandler5 {
    public final ConfigSource configSource;
    @Nullable
    public Holder2 configVersionHolder;
    public final SessionController controller;
    public final Context ctx;
    public final EventRouter eventRouterSink;
    public final Executor executor;
    /**
     * Future of the most recent load started by onRequest. onRequest only replaces it, so a
     * finished future stays here and isReady reads it as idle.
     */
    public ListenableFuture pendingFuture;
    /**
     * Shared across requests: onRequest overwrites its name, adSize and request just before each
     * build.
     */
    public final RequestBuilder requestBuilder;
    public final ClearcutUploader uploader;

    public AsyncRequestHandler(Context context, Executor executor, ConfigSource configSource, SessionController sessionController, EventRouter eventRouter, RequestBuilder requestBuilder) {
        this.ctx = context;
        this.executor = executor;
        this.configSource = configSource;
        this.controller = sessionController;
        this.eventRouterSink = eventRouter;
        this.requestBuilder = requestBuilder;
        this.uploader = configSource.getClearcutUploader();
    }

    /** Whether a load is under way: the same as {@link #isReady()}. */
    public final boolean isLoading() {
        return isReady();
    }

    @Override
    public final boolean isReady() {
        ListenableFuture future = this.pendingFuture;
        // No load yet (null) gives false and a done future gives false, so only a started,
        // unfinished future gives true.
        return (future == null || future.isDone()) ? false : true;
    }

    @Override
    public final boolean onRequest(AdRequestParcel request, String adUnitId, Placeholder5 adapterLoaderAdapter, ResultCallback12 remoteServiceProxy) {
        // A missing ad unit id logs an error and posts a MessageTask for this handler to the
        // executor. It then returns false without starting a load or touching pendingFuture.
        if (adUnitId == null) {
            Logger3.error(StringDecryptor.decrypt(""));
            this.executor.execute(new MessageTask(this));
            return false;
        }
        // Refuses a second request while the previous load is still unfinished.
        if (isReady()) {
            return false;
        }
        ParcelHolder settings = ParcelHolder.instance;
        // Both the flag and request.enabled must be true; this method then enables the default set
        // and never turns it back off.
        if (((Boolean) settings.parcelHelpers.get(Flags3.flagKeyOne)).booleanValue() && request.enabled) {
            this.configSource.getDefaultSet().setEnabled(true);
        }
        // adapterLoaderAdapter must be a DelegatingHandle, or the cast throws ClassCastException;
        // its delegate supplies the ad size.
        AdSizeParcel dynamicSize = ((DelegatingHandle) adapterLoaderAdapter).delegate;
        RequestBuilder requestBuilder2 = this.requestBuilder;
        requestBuilder2.name = adUnitId;
        requestBuilder2.adSize = dynamicSize;
        requestBuilder2.request = request;
        Context ctx = this.ctx;
        SessionRequest sessionRequest = requestBuilder2.build();
        AdRequestFactory component;
        ResponseBuilder2 newResponse = RequestTraces.create(ctx, RequestTraces.typeOf(sessionRequest), 4, request);
        // With this flag on, the registry holds only the controller's skip and app-event
        // listeners, and eventRouterSink is not registered at all.
        if (((Boolean) settings.parcelHelpers.get(Flags3.flagKeyTwo)).booleanValue()) {
            SecondaryComponentBuilder secondaryComponentBuilder = this.configSource.newSecondaryComponentBuilder();
            LoadParams loadParams = new LoadParams();
            loadParams.context = ctx;
            loadParams.request = sessionRequest;
            secondaryComponentBuilder.coreModule = new LaunchConfig(loadParams);
            CallbackRegistry eventListenerRegistry = new CallbackRegistry();
            eventListenerRegistry.addSkipListener(this.controller, this.executor);
            eventListenerRegistry.addAppEventListener(this.controller, this.executor);
            secondaryComponentBuilder.dataModule = new ConfigSnapshot(eventListenerRegistry);
            secondaryComponentBuilder.schedulerModule = new NullableHolder(this.configVersionHolder);
            component = secondaryComponentBuilder.build();
        } else {
            CallbackRegistry registry = new CallbackRegistry();
            // The event router is optional; when present, its close, error and video listeners are
            // registered ahead of the controller's.
            if (this.eventRouterSink != null) {
                // This close listener goes as a TaskHandle straight into closeListeners rather
                // than through addCloseListener.
                TaskHandle handle = new TaskHandle(this.eventRouterSink, this.executor);
                registry.closeListeners.add(handle);
                registry.addErrorListener(this.eventRouterSink, this.executor);
                registry.addVideoListener(this.eventRouterSink, this.executor);
            }
            SecondaryComponentBuilder secondaryComponentBuilder2 = this.configSource.newSecondaryComponentBuilder();
            LoadParams loadParams2 = new LoadParams();
            loadParams2.context = ctx;
            loadParams2.request = sessionRequest;
            secondaryComponentBuilder2.coreModule = new LaunchConfig(loadParams2);
            registry.addSkipListener(this.controller, this.executor);
            registry.addCloseListener(this.controller, this.executor);
            registry.addErrorListener(this.controller, this.executor);
            registry.addVideoListener(this.controller, this.executor);
            registry.addAdLoadListener(this.controller, this.executor);
            registry.addRewardListener(this.controller, this.executor);
            registry.addAppEventListener(this.controller, this.executor);
            registry.addCompleteListener(this.controller, this.executor);
            registry.addBannerListener(this.controller, this.executor);
            secondaryComponentBuilder2.dataModule = new ConfigSnapshot(registry);
            secondaryComponentBuilder2.schedulerModule = new NullableHolder(this.configVersionHolder);
            component = secondaryComponentBuilder2.build();
        }
        BatchScheduler schedulerBatchScheduler = null;
        // The batch scheduler is set up only under the cache flag; otherwise ResponseHandler2
        // receives null.
        if (((Boolean) FeatureFlags.cacheFlag.getValue()).booleanValue()) {
            BatchScheduler schedulerBatchScheduler2 = component.getNavigator();
            schedulerBatchScheduler2.setStatus(4);
            schedulerBatchScheduler2.setUserId(request.mediationId);
            schedulerBatchScheduler = schedulerBatchScheduler2;
        }
        Binding schedulerBinding = component.getLogger();
        ListenableFuture future = schedulerBinding.loadWithTimeout(schedulerBinding.resolveLocal());
        // Stored before the listener is attached, so isReady reports true from here until the
        // future completes.
        this.pendingFuture = future;
        ResponseHandler2 resultHandler2 = new ResponseHandler2(this, remoteServiceProxy, schedulerBatchScheduler, newResponse, component);
        Executor executorService2 = this.executor;
        // The runner pairs the future with ResponseHandler2 and is registered to run on the
        // executor once the future completes; the future must be a NamedFuture for that
        // registration.
        FutureCallbackRunner futureCallbackRunner = new FutureCallbackRunner(future, resultHandler2);
        ((NamedFuture) future).delegate.addListener((Runnable) futureCallbackRunner, executorService2);
        return true;
    }
}
