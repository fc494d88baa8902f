/*
 * Starts at most one ad load at a time for a container view. onRequest checks the name, fills the
 * shared RequestBuilder and wires the listeners into a component graph built from the SDK core. It
 * then starts a future whose outcome reaches a ViewResultHandler on the executor. isReady returns
 * true while that future is pending, and onRequest refuses new loads during that time. The
 * container, delayed timer, uploader and flag settings are created or captured once in the
 * constructor and reused by every load.
 */
package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.ParcelHolder;
import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class AdLoader implements RequestHandler5 {
    public final Context context;
    public final Executor executor;
    public final SecondValue sdkCore;
    public final SessionController listener;
    public final ObservableController callbacks;
    public final ViewGroup container;
    public final RequestBuilder state;
    /**
     * May be null; it is wrapped as-is into the network module of each load.
     */
    @Nullable
    public Holder2 adView;
    public final DelayedTimer assets;
    public final ClearcutUploader renderer2;
    public final FlagSettings clock;
    /**
     * Holds the most recent load future; it is null until the first accepted request, and isReady
     * reads it to block overlapping loads.
     */
    public ListenableFuture loadFuture;

    /**
     * Stores the ad size in the shared RequestBuilder so every later build carries it. The
     * container is a new FrameLayout on the given context, not one supplied by the caller.
     */
    public AdLoader(Context context, Executor executor2, AdSizeParcel adSize, SecondValue core, SessionController sessionController, ObservableController observableController, RequestBuilder requestBuilder, FlagSettings eventClock) {
        this.context = context;
        this.executor = executor2;
        this.sdkCore = core;
        this.listener = sessionController;
        this.callbacks = observableController;
        this.state = requestBuilder;
        this.assets = core.newDelayedTimer();
        this.renderer2 = core.getClearcutUploader();
        this.container = new FrameLayout(context);
        this.clock = eventClock;
        requestBuilder.adSize = adSize;
    }

    @Override
    public final boolean onRequest(AdRequestParcel request, String str, @Nullable Placeholder5 options, ResultCallback12 loadListener) {
        Context context;
        // A null name fails fast: an error is logged, ReportTask7 is queued on the executor, and
        // no future is created.
        if (str == null) {
            Logger2.error(StringDecryptor.decrypt(""));
            this.executor.execute(new ReportTask7(this));
            return false;
        }
        if (!isReady()) {
            PrefValue requestFlagKey = Flags3.PROPAGATE_REQUEST_FLAG;
            ParcelHolder holder = ParcelHolder.instance;
            // The request's enabled flag reaches the core's default set only when
            // PROPAGATE_REQUEST_FLAG is on, and this path only ever switches it on.
            if ((Boolean) holder.parcelHelpers.read(requestFlagKey) && request.enabled) {
                this.sdkCore.getDefaultSet().setEnabled(true);
            }
            // Name and request are written into the shared builder right before build, so the
            // SessionRequest reflects this call together with the ad size set in the constructor.
            RequestBuilder requestBuilder = this.state;
            requestBuilder.name = str;
            requestBuilder.request = request;
            context = this.context;
            SessionRequest f = requestBuilder.build();
            ResponseBuilder2 trace = RequestTraces.create(context, RequestTraces.typeOf(f), 3, request);
            // When SKIP_DEFERRED is on, out-of-page sizes are rejected: the listener, if present,
            // gets an error built with code 7, and no future starts.
            if ((Boolean) Flags3.SKIP_DEFERRED.getValue() && this.state.adSize.outOfPage) {
                SessionController sessionController = this.listener;
                if (sessionController != null) {
                    sessionController.onAdFailed(ErrorReporter.buildError(7, null, null));
                }
                return false;
            }
            ComponentBuilder3 componentBuilder;
            ViewGroupHolder viewHolder;
            PrefValue reducedListenersKey = Flags3.REDUCED_LISTENER_SET;
            // The reduced set registers only error and app-event listeners. The full set below
            // also attaches load, reward, close, open, video and skip listeners, and it registers
            // callbacks as a second load listener.
            if ((Boolean) holder.parcelHelpers.read(reducedListenersKey)) {
                componentBuilder = this.sdkCore.newComponentBuilder3();
                LoadParams loadParams = new LoadParams();
                loadParams.context = this.context;
                loadParams.request = f;
                componentBuilder.storageModule = new LaunchConfig(loadParams);
                CallbackRegistry registry = new CallbackRegistry();
                registry.addErrorListener(this.listener, this.executor);
                registry.addAppEventListener(this.listener, this.executor);
                componentBuilder.dataModule = new ConfigSnapshot(registry);
                componentBuilder.networkModule = new NullableHolder(this.adView);
                componentBuilder.appModule = new PairHolder2(ComponentRegistry2.DEFAULT, null);
                componentBuilder.sessionModule = new ResourcePair(this.assets, this.clock);
                viewHolder = new ViewGroupHolder(this.container);
            } else {
                componentBuilder = this.sdkCore.newComponentBuilder3();
                LoadParams loadParams = new LoadParams();
                loadParams.context = this.context;
                loadParams.request = f;
                componentBuilder.storageModule = new LaunchConfig(loadParams);
                CallbackRegistry registry = new CallbackRegistry();
                registry.addErrorListener(this.listener, this.executor);
                registry.addAdLoadListener(this.listener, this.executor);
                registry.addAdLoadListener(this.callbacks, this.executor);
                registry.addRewardListener(this.listener, this.executor);
                registry.skipListeners.add(new TaskHandle(this.listener, this.executor));
                registry.addCloseListener(this.listener, this.executor);
                registry.addOpenListener(this.listener, this.executor);
                registry.addVideoListener(this.listener, this.executor);
                registry.addAppEventListener(this.listener, this.executor);
                registry.addSkipListener(this.listener, this.executor);
                componentBuilder.dataModule = new ConfigSnapshot(registry);
                componentBuilder.networkModule = new NullableHolder(this.adView);
                componentBuilder.appModule = new PairHolder2(ComponentRegistry2.DEFAULT, null);
                componentBuilder.sessionModule = new ResourcePair(this.assets, this.clock);
                viewHolder = new ViewGroupHolder(this.container);
            }
            componentBuilder.viewModule = viewHolder;
            RendererFactory2 rendererFactory = componentBuilder.build();
            BatchScheduler scheduler = null;
            // When cacheFlag is on, the graph's history model is taken as a BatchScheduler and
            // given status 3 and the request's mediation id. Otherwise the scheduler stays null,
            // and the handler receives null.
            if ((Boolean) FeatureFlags.cacheFlag.getValue()) {
                scheduler = (BatchScheduler) ((ServiceGraph) rendererFactory).historyModel.get();
                scheduler.setStatus(3);
                scheduler.setUserId(request.mediationId);
            }
            Binding binding = rendererFactory.getCodecs();
            // The future is stored before its listener is attached, so isReady returns true for
            // any call that arrives while the load runs.
            ListenableFuture future = binding.loadWithTimeout(binding.resolveLocal());
            this.loadFuture = future;
            ViewResultHandler handler = new ViewResultHandler(this, loadListener, scheduler, trace, rendererFactory);
            FutureCallbackRunner listenerRunnable = new FutureCallbackRunner(future, handler);
            // Guava runs the runner on this executor once the future completes, whether it
            // succeeds or fails.
            future.addListener(listenerRunnable, this.executor);
            return true;
        }
        // Reached when an earlier load is still pending.
        return false;
    }

    @Override
    public final boolean isReady() {
        // Copied to a local so the null check and isDone see the same future.
        Future future = this.loadFuture;
        return future != null && !future.isDone();
    }
}
