/*
 * Starts one ad request at a time: onRequest checks the wrapped request, builds a SessionRequest
 * and a trace, asks the factory store for a future and attaches a callback that runs on the
 * executor. buildRequest is handed to the store as the component factory and reads the request
 * back out of the shared DelegateHolder. While pendingFuture is unfinished, further requests are
 * refused with false.
 */
package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.ParcelHolder;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import app.listeners.StringDecryptor;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FetchController2 implements RequestHandler5 {
    public final Context context;
    public final ConfigSource config;
    public final Factory store;
    public final EventRouter uploader;
    public final RequestBuilder sessionStore;
    public final Cancellation clock;
    public final Executor executor;
    public final ClearcutUploader resolvedFlag;
    public ListenableFuture pendingFuture;

    public FetchController2(Context context, Executor executor, ConfigSource configSource, Factory factory, EventRouter eventRouter, RequestBuilder requestBuilder, Cancellation cancellation) {
        this.context = context;
        this.executor = executor;
        this.config = configSource;
        this.store = factory;
        this.uploader = eventRouter;
        this.sessionStore = requestBuilder;
        this.clock = cancellation;
        // The uploader is fetched once at construction and kept for the controller's lifetime.
        this.resolvedFlag = configSource.getClearcutUploader();
    }

    @Override
    public final boolean onRequest(AdRequestParcel adRequestParcel, String str, Placeholder5 placeholder5, ResultCallback12 resultCallback12) {
        ParcelableWrapper wrapper = new ParcelableWrapper(adRequestParcel, str);
        String tag = wrapper.tag;
        // A request without a tag is rejected: an error is logged and a SendMessageTask is queued
        // on the executor instead.
        if (tag == null) {
            Logger3.error(StringDecryptor.decrypt(""));
            this.executor.execute(new SendMessageTask(this));
            return false;
        }
        Future future = this.pendingFuture;
        // Only one request may be pending; a finished future, whether it succeeded or failed, lets
        // a new one start.
        if (future != null && !future.isDone()) {
            return false;
        }
        BatchScheduler scheduler = null;
        // The BatchScheduler is set up only when the cache flag is on and the store has a type;
        // otherwise null reaches the callback.
        if (((Boolean) FeatureFlags.cacheFlag.getValue()).booleanValue() && this.store.getType() != null) {
            scheduler = (BatchScheduler) ((ServiceGraph4) ((AdRequestFactory) this.store.getType())).codecFactoryHolder.get();
            scheduler.setStatus(5);
            scheduler.setUserId(wrapper.wrappedData.mediationId);
        }
        Preconditions.configureContext(this.context, wrapper.wrappedData.enabled);
        PrefValue flag = Flags3.requestFlag;
        // Enables the default set only when both the request flag and the request's own enabled
        // bit are true.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)).booleanValue() && wrapper.wrappedData.enabled) {
            this.config.getDefaultSet().setEnabled(true);
        }
        // The shared builder's name, size and request are overwritten on each call before build().
        RequestBuilder builder = this.sessionStore;
        builder.name = wrapper.tag;
        builder.adSize = AdSizeParcel.createFluid();
        builder.request = wrapper.wrappedData;
        SessionRequest request = builder.build();
        ResponseBuilder2 responseBuilder = RequestTraces.create(this.context, RequestTraces.typeOf(request), 5, wrapper.wrappedData);
        DelegateHolder mutableRequest = new DelegateHolder(null);
        // The request goes into the holder before create(), because buildRequest reads it from
        // there.
        mutableRequest.delegate = request;
        RequestContext4 requestContext = new RequestContext4(mutableRequest, null);
        ListenableFuture created = this.store.create(requestContext, this::buildRequest, null);
        // Saved before the listener is attached, so a new onRequest sees this request as pending
        // right away.
        this.pendingFuture = created;
        ErrorHandlerCallback callback = new ErrorHandlerCallback(this, resultCallback12, scheduler, responseBuilder, mutableRequest);
        created.addListener(new FutureCallbackRunner(created, callback), this.executor);
        return true;
    }

    @Override
    public final boolean isReady() {
        throw null;
    }

    /**
     * Component factory for store.create: builds a ComponentBuilder4 whose io module carries the
     * context, the request held in the holder and the Cancellation, plus a config module over a
     * new CallbackRegistry.
     */
    public final ComponentBuilder4 buildRequest(Mutable listener) {
        DelegateHolder mutableRequest = (DelegateHolder) listener;
        ComponentBuilder4 builder = this.config.newComponentBuilder4();
        LoadParams params = new LoadParams();
        params.context = this.context;
        params.request = mutableRequest.delegate;
        params.listener = this.clock;
        builder.ioModule = new LaunchConfig(params);
        builder.configModule = new ConfigSnapshot(new CallbackRegistry());
        return builder;
    }
}
