/*
 * Loads one ad per call to onRequest. onRequest checks its input, fills the shared request builder
 * and starts an asynchronous load through the storage factory, passing buildChain as the step that
 * assembles a component builder for the request. The load's future is kept in pendingLoad. While
 * it is set, isReady reports whether the load is still running and further onRequest calls return
 * false. The outcome reaches the caller on the executor through a LoadCallback, which also carries
 * the optional batch scheduler, the response trace and the delegate holder.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.ParcelHolder;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import platform.util.ParcelUtils;

public abstract class AbstractAdLoader implements RequestHandler5 {
    public final Context context;
    public final Executor executor;
    public final ConfigSource adRequestBuilder;
    public final Factory adStorage;
    public final ForwardingListenerHub listenerHub;
    public final RequestBuilder requestHolder;
    public final VersionParcelable config;

    public final ClearcutUploader metrics;
    /**
     * Future of the current load, null until onRequest starts one; both isReady and the
     * duplicate-request check in onRequest read it.
     */
    public ListenableFuture pendingLoad;

    public final ViewGroup adContainer;
    public AbstractAdLoader(Context context,
                     Executor executor,
                     ConfigSource adRequestBuilder,
                     Factory adStorage,
                     ForwardingListenerHub listenerHub,
                     RequestBuilder adRequestParcelBox,
                     VersionParcelable config) {
        this.context = context;
        this.executor = executor;
        this.adRequestBuilder = adRequestBuilder;
        this.adStorage = adStorage;
        this.listenerHub = listenerHub;
        this.requestHolder = adRequestParcelBox;
        this.config = config;
        this.adContainer = new FrameLayout(this.context);
        // The metrics uploader is taken from the config source, so that source must be non-null
        // when the loader is constructed.
        this.metrics = adRequestBuilder.getClearcutUploader();
    }

    @Override
    public final boolean isReady() {
        // Copies the field to a local so the null check and isDone test the same future: a running
        // load gives true, while a finished or absent one gives false.
        Future future = this.pendingLoad;
        return future != null && !future.isDone();
    }

    @Override
    public final synchronized boolean onRequest(final AdRequestParcel adRequestParcel, final String adUnitIds, Placeholder5 adManagerAdRequestParcel, final ResultCallback12 adLoadCallback) {
        // Blocking counts as on only when both the sync flag and the sample flag are true.
        final boolean blockNonSdkAdRequests = (boolean) FlagDefaults.syncFlag.getValue() && (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sampleFlag);
        // True when the config's minor version is below the limit flag or blocking is off; e.g.
        // minor version 3 with a limit of 5 gives true whatever the other flags say.
        final boolean enableNonSdkAdRequestBlocking = config.minorVersion < (Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.limitFlag) || !blockNonSdkAdRequests;

        // This only logs a warning, and the request goes on either way.
        if (enableNonSdkAdRequestBlocking) {
            ParcelUtils.logWarning(StringDecryptor.decrypt(""));
        }
        // A null ad unit fails at once: an error is logged, a CloseTask for this loader goes to
        // the executor, and false is returned without any callback.
        if (adUnitIds == null) {
            Logger3.error(StringDecryptor.decrypt(""));
            this.executor.execute(new CloseTask(this));
            return false;
        } else if (this.pendingLoad != null) {
            return false;
        } else {
            BatchScheduler gf = null;
            // The batch scheduler is prepared only when the cache flag is on and the storage has a
            // type; it then gets status 7 and the request's mediation id. In every other case it
            // stays null.
            if ((Boolean) FeatureFlags.cacheFlag.getValue() && this.adStorage.getType() != null) {
                gf = ((AdRequestFactory) this.adStorage.getType()).getNavigator();
                gf.setStatus(7);
                gf.setUserId(adRequestParcel.mediationId);
            }

            Preconditions.configureContext(this.context, adRequestParcel.enabled);
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.requestFlag) && adRequestParcel.enabled) {
                this.adRequestBuilder.getDefaultSet().setEnabled(true);
            }

            // The request builder is shared loader state, and each call overwrites its name, size
            // and request; this relies on onRequest being synchronized.
            RequestBuilder aa = this.requestHolder;
            aa.name = adUnitIds;
            // The size is always out-of-page, whatever the request parcel holds.
            aa.adSize = AdSizeParcel.createOutOfPage();
            aa.request = adRequestParcel;

            final SessionRequest request = aa.build();
            final ResponseBuilder2 response = RequestTraces.create(context, RequestTraces.typeOf(request), 7, adRequestParcel);

            // The built request travels inside a holder so that buildChain can get it back from
            // the Mutable it receives.
            final DelegateHolder holder = new DelegateHolder(null);
            holder.delegate = request;

            // pendingLoad is assigned before the listener is attached, so isReady and the
            // duplicate check see the new load at once.
            this.pendingLoad = this.adStorage.create(new RequestContext4(holder, null), this::buildChain, null);
            final BatchScheduler meme = gf;

            // Runs on the executor once the future completes, wrapping a LoadCallback that holds
            // the caller's callback, the scheduler (possibly null), the trace and the holder.
            this.pendingLoad.addListener(new FutureCallbackRunner(pendingLoad, new LoadCallback(this, adLoadCallback, meme, response, holder)), executor);


            return true;
        }
    }

    public final synchronized AdBuilder buildChain(Mutable mutableMguid) {
        // The argument must be the DelegateHolder made in onRequest; any other Mutable fails this
        // cast.
        final DelegateHolder holder = (DelegateHolder) mutableMguid;

        // With the bridge flag on, only banner and reward listeners are registered, and both go to
        // the shared hub directly.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.bridgeFlag)) {
            LoadParams params = new LoadParams();
            params.context = this.context;
            params.request = holder.delegate;
            LaunchConfig webContext = new LaunchConfig(params);
            CallbackRegistry registry = new CallbackRegistry();
            registry.addBannerListener(this.listenerHub, this.executor);
            registry.addRewardListener(this.listenerHub, this.executor);
            ConfigSnapshot snapshot = new ConfigSnapshot(registry);
            ComponentBuilder4 builder = this.adRequestBuilder.newComponentBuilder4();
            builder.ioModule = webContext;
            builder.configModule = snapshot;
            return builder;
        } else {
            // Every listener set receives a fresh forwarding hub that delegates to the shared one.
            ForwardingListenerHub hub = this.listenerHub;
            ForwardingListenerHub forwardingHub = new ForwardingListenerHub(hub.source);
            forwardingHub.delegate = hub;
            CallbackRegistry registry = new CallbackRegistry();
            // Six listener kinds are each wired to the same forwarding hub on the loader's
            // executor, and that hub also becomes the registry's dispatcher.
            registry.rewardListeners.add(new TaskHandle(forwardingHub, this.executor));
            registry.clickListeners.add(new TaskHandle(forwardingHub, this.executor));
            registry.leftAppListeners.add(new TaskHandle(forwardingHub, this.executor));
            registry.playListeners.add(new TaskHandle(forwardingHub, this.executor));
            registry.impressionListeners.add(new TaskHandle(forwardingHub, this.executor));
            registry.bannerListeners.add(new TaskHandle(forwardingHub, this.executor));
            registry.dispatcher = forwardingHub;
            // This part matches the bridge branch: the context and request go into a LaunchConfig,
            // the registry into a ConfigSnapshot, and both are set on a fresh ComponentBuilder4.
            LoadParams params = new LoadParams();
            params.context = this.context;
            params.request = holder.delegate;
            LaunchConfig webContext = new LaunchConfig(params);
            ConfigSnapshot snapshot = new ConfigSnapshot(registry);
            ComponentBuilder4 builder = this.adRequestBuilder.newComponentBuilder4();
            builder.ioModule = webContext;
            builder.configModule = snapshot;
            return builder;
        }
    }
}
