/*
 * Runs an ad-signal service that attaches a JavaScript bridge to registered WebViews, builds ad
 * request components to answer token requests and to preload, rewrites batches of click and signal
 * URIs, and opens Custom Tabs sessions. The constructor resolves its configuration from flag
 * lookups, including the path and host lists that decide which URIs count as click or signal URIs.
 * Work is chained as ListenableFutures on the listening or cached executor, and final callbacks
 * run on the executor supplied by the config source. Building a component also replaces
 * signalSession, and URI loading steps are chained only while isSessionReady sees a session with
 * non-empty extras.
 */
package ads.signals.webview;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.ads.core.AdFormat;
import app.ads.core.AdSize;
import ads.webview.client.AppContainer;
import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.ParcelHolder;
import com.google.android.gms.ads.RequestConfiguration;
import app.core.internal.AppComponent2;
import app.core.internal.AppExecutors;
import app.core.internal.BatchScheduler;
import app.core.internal.ClickUrlRewriter;
import app.core.internal.ComponentBuilder;
import app.core.internal.RequestParams;
import app.core.internal.ConfigSource;
import app.core.internal.CustomTabsMessenger;
import app.core.internal.ErrorReporter4;
import app.core.internal.ErrorWrapper;
import app.core.internal.SignalProvider;
import app.core.internal.FeatureFlags;
import app.core.internal.Flags3;
import app.core.internal.FutureCallbackRunner;
import app.core.internal.FutureState;
import app.core.internal.Futures;
import app.core.internal.Transformer;
import app.core.internal.IMessageCallback;
import app.core.internal.LaunchConfig;
import app.core.internal.LegacyAdTask;
import app.core.internal.ListeningExecutor;
import app.core.internal.LoadParams;
import app.core.internal.Logger3;
import app.core.internal.MessageSink;
import app.core.internal.ObjectPool;
import app.core.internal.Preconditions;
import app.core.internal.ReportSender;
import app.core.internal.RequestBuilder;
import app.core.internal.ResponseBuilder2;
import app.core.internal.SdkInitializer;
import app.core.internal.SessionBuilder3;
import app.core.internal.SessionState2;
import app.core.internal.SignalStore;
import app.core.internal.StateHolder;
import app.core.internal.TokenRequest;
import app.core.internal.VersionParcelable;
import app.core.internal.ViewServiceStub;
import com.google.common.util.concurrent.ListenableFuture;

import support.parcel.ParcelUtils;

import app.listeners.StringDecryptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.android.gms.internal.ads.zzbhe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdSignalManager extends ViewServiceStub {

    // ─── Static path / host hints (encrypted in binary) ────────────────────
    public static final List clickPathHints = new ArrayList<>(Arrays.asList(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
    /**
     * Default host suffixes for click URIs; together with the other three static lists they are
     * used only when the custom-hosts flag is false at construction, and the instance fields then
     * point at these shared static lists, not copies.
     */
    public static final List clickHostSuffixes = new ArrayList<>(Arrays.asList(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
    public static final List overlayPathHints = new ArrayList<>(Arrays.asList(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
    public static final List overlayHostSuffixes = new ArrayList<>(Arrays.asList(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));

    // ─── Core dependencies ─────────────────────────────────────────────────
    public final ConfigSource executorProvider;
    /**
     * Handed to every ReadyListener created in registerWebView, so all injected bridges share this
     * one rewriter.
     */
    public final ClickUrlRewriter signalStorage;
    public final SignalStore signalStore;
    public final ObjectPool signalWorker;
    public final ListeningExecutor listeningExecutor;
    public final ScheduledExecutorService scheduler;
    /**
     * Taken from executorProvider.getSignalCache() in the constructor; dispatchSignal stores key
     * and value pairs into it.
     */
    public final SignalCache signalUploader;
    public final LegacyAdTask signalsTracker;
    public final ReportSender eventSink;
    public final VersionParcelable serviceBridge;
    public final CustomTabsMessenger customTabsConnection;

    // ─── Config from Flags (resolved once in constructor) ──────────────────
    public final boolean signalsEnabled;
    public final boolean clickTrackingEnabled;
    public final boolean sessionAutoReset;
    public final boolean preloadEnabled;
    public final String signalsServerUrl;
    public final String clickServerUrl;
    public final String signalsEndpoint;
    /**
     * These four lists are fixed for the life of the instance; isClickUri and isSignalUri read
     * them on every call.
     */
    public final List clickPaths;
    public final List clickHosts;
    public final List signalPaths;
    public final List signalHosts;

    // ─── Mutable state ─────────────────────────────────────────────────────
    @Nullable public SessionState2 sessionState;
    /**
     * Replaced by every createCustomTabsSession call, so it always holds the session from the most
     * recently built component.
     */
    public RequestParams signalSession = null;
    /**
     * Starts as the constructor's context and is overwritten by each handleTokenRequest; preload
     * builds with whichever context was stored last.
     */
    public Context context;
    public String pendingUrl;
    public Point lastDownPoint = new Point();
    public Point lastUpPoint = new Point();
    /**
     * Keyed weakly so a registered WebView can still be garbage collected; registerWebView uses it
     * to add the bridge at most once per WebView.
     */
    public final Set webViewsWithInterface = Collections.newSetFromMap(new WeakHashMap());
    public final AtomicInteger injectionCount = new AtomicInteger(0);
    /**
     * Only consulted when the ignore-once flag is on, where it lets the first preloadIfEnabled
     * call through and blocks the rest.
     */
    public final AtomicBoolean preloadStarted = new AtomicBoolean(false);
    public final AtomicBoolean warmupStarted = new AtomicBoolean(false);
    public final AtomicInteger requestCount = new AtomicInteger(0);

    /**
     * Stores the dependencies and reads these flags once, so later flag changes don't affect the
     * fields set here; the static and other methods still read their flags on each call.
     */
    public AdSignalManager(ConfigSource executorProvider, Context context, ClickUrlRewriter signalStorage, ObjectPool workerPool, ListeningExecutor listeningExecutor, ScheduledExecutorService scheduler, LegacyAdTask signalsTracker, ReportSender eventSink, VersionParcelable serviceBridge, CustomTabsMessenger customTabsConnection, SignalStore signalStore) {
        this.executorProvider = executorProvider;
        this.signalStorage = signalStorage;
        this.signalStore = signalStore;
        this.signalWorker = workerPool;
        this.listeningExecutor = listeningExecutor;
        this.scheduler = scheduler;
        this.context = context;
        // The signal cache comes from the config source rather than a parameter, so dispatchSignal
        // writes into the source's cache.
        this.signalUploader = executorProvider.getSignalCache();
        this.signalsTracker = signalsTracker;
        this.eventSink = eventSink;
        this.serviceBridge = serviceBridge;
        this.customTabsConnection = customTabsConnection;

        // Resolve all flags once
        this.signalsEnabled = (boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.signalsEnabledFlag);
        this.clickTrackingEnabled = (boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.clickTrackingFlag);
        this.sessionAutoReset = (boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sessionAutoResetFlag);
        this.preloadEnabled = (boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.preloadEnabledFlag);
        this.signalsServerUrl = (String) ParcelHolder.instance.parcelHelpers.get(Flags3.signalsServerUrlFlag);
        this.clickServerUrl = (String) ParcelHolder.instance.parcelHelpers.get(Flags3.clickServerUrlFlag);
        this.signalsEndpoint = (String) ParcelHolder.instance.parcelHelpers.get(Flags3.signalsEndpointFlag);

        // With the custom-hosts flag on, each list is parsed from a flag string by splitToList, so
        // blank entries are dropped and an empty string yields an empty list, which makes every
        // matchesUri call on that list return false.
        if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.useCustomHostsFlag)) {
            this.clickPaths = splitToList((String)ParcelHolder.instance.parcelHelpers.get(Flags3.clickPathsFlag));
            this.clickHosts = splitToList((String)ParcelHolder.instance.parcelHelpers.get(Flags3.clickHostsFlag));
            this.signalPaths = splitToList((String)ParcelHolder.instance.parcelHelpers.get(Flags3.signalPathsFlag));
            this.signalHosts = splitToList((String)ParcelHolder.instance.parcelHelpers.get(Flags3.signalHostsFlag));
        } else {
            this.clickPaths = clickPathHints;
            this.clickHosts = clickHostSuffixes;
            this.signalPaths = overlayPathHints;
            this.signalHosts = overlayHostSuffixes;
        }
    }

    // ───────────────────────────────────────────────────────────────────────
    // Signal dispatch
    // ───────────────────────────────────────────────────────────────────────

    public static void dispatchSignal(AdSignalManager manager, String key, String value, RequestParams callback) {
        if (!(boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.signalCacheFlag)) {
            return;
        }
        if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.asyncFlag)) {
            AppExecutors.cachedExecutor.execute(new CacheStoreRunnable(manager, key, value, callback));
        } else {
            manager.signalUploader.put(key, value, callback);
        }
    }

    // Builds a signal batch from a finished component future; returns null when batching is off or the future failed.
    public static BatchScheduler createSignalBatch(ListenableFuture componentFuture, TokenRequest request) {
        // Both the enabled flag and the cache flag must be true; otherwise the method returns null
        // without touching the future.
        boolean initialized = (Boolean) FeatureFlags.enabledFlag.getValue();
        BatchScheduler batch = null;
        if (initialized && (Boolean) FeatureFlags.cacheFlag.get()) {
            try {
                // A failed future surfaces here as ExecutionException, which is reported below and
                // leaves batch null.
                BatchScheduler pending = ((ResultProvider) Futures.getDone(componentFuture)).getHeaders();
                // The format list holds exactly one entry, the request's package name.
                pending.setFormats(new ArrayList<>(Collections.singletonList(request.packageName)));
                AdRequestParcel details = request.details;
                // A request without details gets an empty request agent rather than a null one.
                pending.setRequestAgent(details == null ? "" : details.requestAgent);
                batch = pending;
            } catch (ExecutionException ex) {
                String message = StringDecryptor.decrypt("");
                SdkInitializer sdk = AppContainer.INSTANCE.sdk;
                // The failure is reported through the shared SDK's app context and config, and
                // null is returned.
                ErrorReporter4.forContext(sdk.appContext, sdk.config).report(ex, message);
            }
        }
        return batch;
    }

    // ───────────────────────────────────────────────────────────────────────
    // WebView registration & interface injection
    // ───────────────────────────────────────────────────────────────────────

    @Override
    @SuppressLint({"AddJavascriptInterface"})
    public final void registerWebView(IObjectWrapper webViewContext) {
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.addJsInterfaceFlag))) {
            return;
        }
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.deferFlag))) {
            preloadIfEnabled();
        }

        // Unwrapping yields null when nothing was wrapped; that case is logged and the WebView is
        // not registered.
        WebView webView = (WebView) ObjectWrapper.unwrap(webViewContext);
        if (webView == null) {
            Logger3.error(StringDecryptor.decrypt(""));
            return;
        }

        if (webViewsWithInterface.contains(webView)) {
            Logger3.info(StringDecryptor.decrypt(""));
            return;
        }

        // The WebView joins the set before the interface is added, so a repeated call for the same
        // WebView stops at the contains check.
        webViewsWithInterface.add(webView);
        webView.addJavascriptInterface(new ReadyListener(webView, signalStorage, signalsTracker, eventSink, signalStore), StringDecryptor.decrypt(""));

        // Counts each new bridge in the SDK-wide pending counter, never for rejected or duplicate
        // WebViews.
        if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.countInjectionsFlag)) {
            AppContainer.INSTANCE.sdk.pendingCount.incrementAndGet();
        }
        if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.deferFlag)) {
            preloadIfEnabled();
        }
    }

    /**
     * Preloads unless the preload flag is off or the one-shot flag is on. With the ignore-once
     * flag on, getAndSet makes only the first call preload: the first call sees false and
     * preloads, every later call sees true and returns; with that flag off every call preloads.
     */
    public final void preloadIfEnabled() {
        if (!((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.preloadFlag)) ||
                (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.oneShotFlag)) {
            return;
        }
        if (((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ignoreOnceFlag))
                && preloadStarted.getAndSet(true)) {
            return;
        }
        preload();
    }

    // ───────────────────────────────────────────────────────────────────────
    // Token request handling
    // ───────────────────────────────────────────────────────────────────────

    @Override
    public final void handleTokenRequest(IObjectWrapper contextParcel, TokenRequest request, MessageSink sink) {
        // Overwrites the shared context field, which preload later uses.
        this.context = (Context) ObjectWrapper.unwrap(contextParcel);

        ResponseBuilder2 responseBuilder = new SessionBuilder3(this.context, 22);
        responseBuilder.build();

        ListenableFuture futureParams;
        ListenableFuture futureBridge;

        // The request is rejected only when its package name equals one fixed value and the hash
        // of its details appears in a list split from a flag string; an empty flag string gives an
        // empty list, so nothing is rejected then.
        boolean isTestDevice = StringDecryptor.decrypt("").equals(request.packageName)
                && (((String) ParcelHolder.instance.parcelHelpers.get(Flags3.clickHostSuffixesFlag)).isEmpty() ?
                                new ArrayList<>() :
                                Arrays.asList(((String) ParcelHolder.instance.parcelHelpers.get(Flags3.clickHostSuffixesFlag)).split(StringDecryptor.decrypt(""))))
                        .contains(ParcelUtils.hashOf(request.details));
        if (isTestDevice) {
            // Both futures fail at once with IllegalArgumentException, so the callback sees a
            // failure without any component being built.
            futureParams = new ErrorWrapper(new IllegalArgumentException(StringDecryptor.decrypt("")));
            futureBridge = new ErrorWrapper(new IllegalArgumentException(StringDecryptor.decrypt("")));
        } else if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.asyncBuildFlag)) {
            ListeningExecutor cachedExecutor = AppExecutors.cachedExecutor;
            futureParams = cachedExecutor.submitCallable(new ParamsTask(this, request));
            futureBridge = Futures.transform(
                    futureParams,
                    (Transformer) result -> ((ResultProvider) result).getResult(),
                    cachedExecutor);
        } else {
            // Builds synchronously on the calling thread and wraps the provider in an already
            // completed future.
            ResultProvider result = createCustomTabsSession(
                    this.context,
                    request.accountName,
                    request.packageName,
                    request.legacyDetails,
                    request.details);
            futureParams = Futures.immediateFuture(result);
            futureBridge = result.getResult();
        }

        // Taken after the futures are set up, so on the synchronous path the build time is not
        // part of the measured span.
        long startTime = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        ResponseCallback callback = new ResponseCallback(this, futureParams, request, sink, responseBuilder, startTime);
        Executor executor = executorProvider.getExecutor();
        futureBridge.addListener(new FutureCallbackRunner(futureBridge, callback), executor);
    }

    // ───────────────────────────────────────────────────────────────────────
    // Session construction
    // ───────────────────────────────────────────────────────────────────────

    public final ResultProvider createCustomTabsSession(Context context, String userToken, String mediaType, AdSizeParcel sizeParcel, AdRequestParcel requestParcel) {
        RequestBuilder componentFactoryBuilder = new RequestBuilder();
        // Two specific media types set the request's mode to 2 or 3; any other type leaves the
        // mode as RequestBuilder created it.
        if (StringDecryptor.decrypt("").equals(mediaType)) {
            componentFactoryBuilder.mutex.mode = 2;
        } else if (StringDecryptor.decrypt("").equals(mediaType)) {
            componentFactoryBuilder.mutex.mode = 3;
        }

        ComponentBuilder baseBuilder = executorProvider.newComponentBuilder();

        LoadParams loadParamsBuilder = new LoadParams();
        loadParamsBuilder.context = context;

        // A null token is replaced by a fixed default name.
        componentFactoryBuilder.name = userToken == null ? StringDecryptor.decrypt("") : userToken;
        // The default request parcel uses empty bundles and lists, -1 or false for most scalar
        // fields, 60000 for one field and the ordinal of the default personalization state.
        if (requestParcel == null) {
            Bundle bundle = new Bundle();
            ArrayList arrayList = new ArrayList();
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = new Bundle();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            int i3 = RequestConfiguration.PersonalizationState.defaultState.ordinal();
            requestParcel = new AdRequestParcel(8, -1L, bundle, -1, arrayList, false, -1, false, null, null, null, null, bundle2, bundle3, arrayList2, null, null, false, null, -1, null, arrayList3, 60000, null, i3);
        }
        componentFactoryBuilder.request = requestParcel;

        // The hash code picks a candidate and equals confirms it, the usual string-switch form; if
        // nothing matches, c2 stays 65535 and the default case builds an empty AdSizeParcel. A
        // null mediaType throws NullPointerException here.
        if (sizeParcel == null) {
            char c2 = 65535;
            switch (mediaType.hashCode()) {
                case -1999289321:
                    if (mediaType.equals(StringDecryptor.decrypt(""))) {
                        c2 = 3;
                    }
                    break;
                case -428325382:
                    if (mediaType.equals(StringDecryptor.decrypt(""))) {
                        c2 = 4;
                    }
                    break;
                case 543046670:
                    if (mediaType.equals(StringDecryptor.decrypt(""))) {
                        c2 = 1;
                    }
                    break;
                case 1854800829:
                    if (mediaType.equals(StringDecryptor.decrypt(""))) {
                        c2 = 2;
                    }
                    break;
                case 1951953708:
                    if (mediaType.equals(StringDecryptor.decrypt(""))) {
                        c2 = 0;
                    }
                    break;
            }
            // Code 0 maps to a banner size, 1 and 2 both to a fluid size, 3 to multi-size and 4 to
            // out-of-page.
            switch (c2) {
                case 0:
                    sizeParcel = new AdSizeParcel(context, AdSize.BANNER);
                    break;
                case 1:
                case 2:
                    sizeParcel = AdSizeParcel.createFluid();
                    break;
                case 3:
                    sizeParcel = AdSizeParcel.createMultiSize();
                    break;
                case 4:
                    sizeParcel = AdSizeParcel.createOutOfPage();
                    break;
                default:
                    sizeParcel = new AdSizeParcel();
                    break;
            }
        }

        componentFactoryBuilder.adSize = sizeParcel;
        componentFactoryBuilder.isDirty = true;
        loadParamsBuilder.request = componentFactoryBuilder.build();
        baseBuilder.module = new LaunchConfig(loadParamsBuilder);

        StringHolder holder = new StringHolder();
        holder.value = mediaType;
        baseBuilder.component = new ActionWrapper(holder);

        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();

        ResultProvider resultProvider = baseBuilder.build();

        // The cast assumes the builder returns an AppComponent2, and a ClassCastException results
        // if it does not; the session taken from its record factory replaces any earlier
        // signalSession.
        signalSession = (RequestParams) ((AppComponent2) resultProvider).recordFactory.get();
        return resultProvider;
    }

    /**
     * Builds an interstitial component with a null token, size and request, so
     * createCustomTabsSession fills in its defaults; the async flag moves the build onto the
     * cached executor through RequestFactory, and the outcome goes to ErrorReportCallback.
     */
    public final void preload() {
        ListenableFuture resultFuture;
        if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.asyncBuildFlag)) {
            resultFuture = Futures.submitAsync(new RequestFactory(this), AppExecutors.cachedExecutor);
        } else {
            resultFuture = createCustomTabsSession(context, null, AdFormat.INTERSTITIAL.name(), null, null).getResult();
        }
        ErrorReportCallback callback = new ErrorReportCallback(this);
        Executor executor = executorProvider.getExecutor();
        resultFuture.addListener(new FutureCallbackRunner(resultFuture, callback), executor);
    }

    // ───────────────────────────────────────────────────────────────────────
    // Signal fetch with timeout
    // ───────────────────────────────────────────────────────────────────────

    public final ListenableFuture fetchWithTimeout(String urlString) {
        // A one-element array lets the task factory store the provider it creates, so the
        // ResultDispatcher, built before that happens, can read it once the task future completes.
        SignalProvider[] taskHolder = new SignalProvider[1];
        ListenableFuture taskFuture = Futures.transformAsync(
                signalWorker.acquire(),
                new SignalJsonTaskFactory(this, taskHolder, urlString),
                listeningExecutor);

        ResultDispatcher dispatcher = new ResultDispatcher(this, taskHolder);
        ((FutureState) taskFuture).addListener(dispatcher, listeningExecutor);

        StateHolder task = StateHolder.wrap(taskFuture);
        ScheduledExecutorService scheduler = this.scheduler;
        // Read on every call, in milliseconds; with a value of 2000 the wrapped future fails after
        // 2000 ms if the task is still running.
        Integer timeout = (Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.timeoutFlag);
        ListenableFuture future = Futures.transform(
                Futures.withTimeout(task, timeout.intValue(), TimeUnit.MILLISECONDS, scheduler),
                JsonStringExtractor.INSTANCE,
                listeningExecutor);

        return Futures.catching(future, Exception.class, ErrorLogHandler.INSTANCE, listeningExecutor);
    }

    // ───────────────────────────────────────────────────────────────────────
    // Click / signal URI processing
    // ───────────────────────────────────────────────────────────────────────

    public final void processClickUris(List uris, IObjectWrapper context, IMessageCallback callback, boolean incrementInteraction) {
        // With the batched flag off, the callback gets a message instead of results and the method
        // returns.
        if (!((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.batchedFlag))) {
            try {
                String errorMessage = StringDecryptor.decrypt("");
                Logger3.warn(errorMessage);
                callback.onMessage(errorMessage);
                return;
            } catch (RemoteException ex) {
                Logger3.errorWithThrowable("", ex);
                return;
            }
        }

        // The count only feeds a warning; every click URI is still processed. With three URIs of
        // which two are click URIs, the whole list is logged, two resolve tasks are submitted and
        // one URI passes through.
        int clickUriCount = 0;
        for (Uri uri : (List<Uri>) uris) {
            if (isClickUri(uri)) {
                clickUriCount++;
            }
        }

        if (clickUriCount > 1) {
            Logger3.warn(StringDecryptor.decrypt("").concat(String.valueOf(uris)));
        }

        List resultFutures = new ArrayList();
        for (Uri uri : (List<Uri>) uris) {
            ListenableFuture resolveFuture;
            if (isClickUri(uri)) {
                resolveFuture = listeningExecutor.submitCallable(new UriResolveTask(this, uri, context));
                // Readiness is checked per URI, so URIs in one batch can take different paths if
                // the session changes mid-loop.
                if (isSessionReady()) {
                    resolveFuture = Futures.transformAsync(resolveFuture, new UriLoader(this), listeningExecutor);
                } else {
                    Logger3.info(StringDecryptor.decrypt(""));
                }
            } else {
                Logger3.warn(StringDecryptor.decrypt("").concat(String.valueOf(uri)));
                resolveFuture = Futures.immediateFuture(uri);
            }
            resultFutures.add(resolveFuture);
        }

        // The combined future keeps the input order, so callback results line up with the URIs
        // given.
        ListenableFuture allResults = Futures.allAsList(resultFutures);
        WebViewUriListCallback listCallback = new WebViewUriListCallback(this, callback, incrementInteraction);
        Executor executor = executorProvider.getExecutor();
        FutureCallbackRunner runner = new FutureCallbackRunner(allResults, listCallback);
        ((FutureState) allResults).addListener(runner, executor);
    }

    /**
     * Handles the whole list as one unit: a single UriListCallable processes every URI, readiness
     * is checked once, and WebViewUriCallback receives the outcome along with processAll.
     */
    public final void processSignalUris(List uris, IObjectWrapper context, IMessageCallback callback, boolean processAll) {
        // The same batched-flag gate as processClickUris, except that the message is not logged as
        // a warning.
        if (!((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.batchedFlag))) {
            try {
                String errorMessage = StringDecryptor.decrypt("");
                callback.onMessage(errorMessage);
                return;
            } catch (RemoteException ex) {
                Logger3.errorWithThrowable("", ex);
                return;
            }
        }

        ListenableFuture combinedFuture = listeningExecutor.submitCallable(new UriListCallable(this, uris, context));
        if (isSessionReady()) {
            combinedFuture = Futures.transformAsync(combinedFuture, new UriTaskFactory(this), listeningExecutor);
        } else {
            Logger3.info(StringDecryptor.decrypt(""));
        }

        WebViewUriCallback uriCallback = new WebViewUriCallback(this, callback, processAll);
        Executor executor = executorProvider.getExecutor();
        combinedFuture.addListener(new FutureCallbackRunner(combinedFuture, uriCallback), executor);
    }

    // ───────────────────────────────────────────────────────────────────────
    // Custom Tabs
    // ───────────────────────────────────────────────────────────────────────

    @Override
    public final IObjectWrapper connectCustomTabs(IObjectWrapper new_intent, IObjectWrapper additional_flags, String session_name, IObjectWrapper intent_flags) {
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.clickSessionFlag))) {
            return ObjectWrapper.wrap(null);
        }
        Context context = (Context) ObjectWrapper.unwrap(new_intent);
        CustomTabsClient client = (CustomTabsClient) ObjectWrapper.unwrap(additional_flags);
        CustomTabsCallback callback = (CustomTabsCallback) ObjectWrapper.unwrap(intent_flags);
        CustomTabsMessenger customTabsConnection = this.customTabsConnection;
        Objects.requireNonNull(customTabsConnection);
        if (context == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        if (TextUtils.isEmpty(session_name)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        if (client == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        // Writes into the one shared messenger, so a later call replaces the context, URL, channel
        // and session of an earlier one.
        customTabsConnection.context = context;
        customTabsConnection.url = session_name;
        customTabsConnection.channelAd = new zzbhe(customTabsConnection, callback);
        customTabsConnection.session = client.newSession(customTabsConnection.channelAd);
        // A null session from newSession is only logged; the caller still receives it, wrapped.
        if (customTabsConnection.session == null) {
            Logger3.error(StringDecryptor.decrypt(""));
        }
        CustomTabsSession session = this.customTabsConnection.session;
        return ObjectWrapper.wrap(session);
    }

    // ───────────────────────────────────────────────────────────────────────
    // Utility
    // ───────────────────────────────────────────────────────────────────────

    public static final Uri insertParameterIntoUri(Uri uri, String key, String value) {
        String uriString = uri.toString();
        int questionMark = uriString.indexOf(StringDecryptor.decrypt(""));
        if (questionMark == -1) {
            questionMark = uriString.indexOf(StringDecryptor.decrypt(""));
        }
        if (questionMark != -1) {
            StringBuilder sb = new StringBuilder(uriString.substring(0, questionMark + 1));
            sb.append(key).append(StringDecryptor.decrypt("")).append(value).append(StringDecryptor.decrypt("")).append(uriString.substring(questionMark + 1));
            return Uri.parse(sb.toString());
        }
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }

    /**
     * Splits on a fixed separator and keeps only parts that Preconditions.isBlank rejects; three
     * parts with a blank middle one yield a two-element list, and an empty input yields an empty
     * list.
     */
    public static final List splitToList(String input) {
        String[] parts = TextUtils.split(input, StringDecryptor.decrypt(""));
        ArrayList result = new ArrayList();
        for (String part : parts) {
            if (!Preconditions.isBlank(part)) {
                result.add(part);
            }
        }
        return result;
    }

    /**
     * True when the path contains any hint and the host ends with any suffix; the two checks are
     * independent, so any hint paired with any suffix matches. A URI without host or path, or an
     * empty list, gives false.
     */
    public static boolean matchesUri(@NonNull Uri uri, List pathHints, List hostSuffixes) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) return false;
        for (String pathHint : (List<String>) pathHints) {
            if (path.contains(pathHint)) {
                for (String hostSuffix : (List<String>) hostSuffixes) {
                    // A plain string suffix test: host a.b.c matches suffix b.c as well as .b.c.
                    if (host.endsWith(hostSuffix)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @VisibleForTesting
    public final boolean isClickUri(@NonNull Uri uri) {
        return matchesUri(uri, clickPaths, clickHosts);
    }

    @VisibleForTesting
    public final boolean isSignalUri(@NonNull Uri uri) {
        return matchesUri(uri, signalPaths, signalHosts);
    }

    /**
     * True only when sessionState is set and its extras map is non-null and non-empty; the field
     * is read once into a local so both checks see the same object.
     */
    public final boolean isSessionReady() {
        SessionState2 session = sessionState;
        if (session != null) {
            Map configMap = session.extras;
            if (configMap != null && !configMap.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
