/*
 * Wires a MapReceiver web view to the ad services held by this binder. bind casts the view's
 * WebViewClient to ScrollController and configures it with the stored listeners, trackers and
 * helpers. It then installs touch and click listeners, optional view tracking, viewability
 * registration, a JavaScript listener and the uploader's weak view reference. attach is the static
 * loading path: it sets a ResponseHandler4 holding a new future as the client's load callback,
 * starts loading content and returns that future. Both methods require the view's WebViewClient to
 * be a ScrollController.
 */
package app.core.internal;

import ads.banner.internal.Listener;
import ads.webview.client.AnalyticsTracker;
import ads.banner.internal.ParcelHolder;

import android.view.View;
import android.webkit.WebViewClient;
import app.sdk.ads.core.webview.client.ScrollController;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class PlayerViewBinder {
    public final Tokens tokens;
    public final ConfigEditor worker;
    public final Repository repository;
    public final SetWrapper listenerSource;
    public final BundleCollector eventTracker;
    public final LockedPairSet sourceSet;
    public final Executor executor;
    public final ViewabilityTracker viewabilityTracker;
    public final ScheduledUploader viewState;
    public final AnalyticsTracker analyticsTracker;
    public final WebBridge webBridge;
    public final ClickUrlRewriter clickUrlRewriter;
    public final AdsConfig adsConfig;
    public final CacheDbHelper cacheDbHelper;
    public final ReportSender reportSender;
    public final ResultCallback10 resultCallback;
    public final DispatchingListener dispatchingListener;
    public final RegistrarContext config;
    public final InputEventHolder inputEventHolder;
    // The page's unload listeners (Callback7): nothing in the app registers one.
    public final ExecutorRegistry refreshListeners = new ExecutorRegistry(new java.util.HashSet());

    /**
     * Calling bind again on the same view replaces its touch and click listeners and the
     * uploader's reference, and registers the view with viewabilityTracker once more.
     */
    public final void bind(MapReceiver mapReceiver, boolean visible, SyncFlags flagsProvider)
    {
        MapReceiver receiverView = mapReceiver;

        WebViewClient backgroundDrawable = receiverView.getWebViewClient();

        Listener loadingListener = this.repository;
        LockedPairSet adContainerListener = this.sourceSet;
        // A new CompletionListener2 around listenerSource and a new TokenHolder around this binder
        // are created on each bind.
        CompletionListener2 adContainerInitFailureListener = new CompletionListener2(this.listenerSource);
        TokenHolder loadingIndicatorListener = new TokenHolder(this);

        WebBridge webBridge = this.webBridge;
        CacheDbHelper cacheDbHelper = this.cacheDbHelper;
        ReportSender reportSender = this.reportSender;

        ConfigEditor worker = this.worker;
        BundleCollector eventTracker = this.eventTracker;
        ResultCallback10 resultCallback = this.resultCallback;
        Tokens tokens = this.tokens;
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        DispatchingListener dispatchingListener = this.dispatchingListener;
        RegistrarContext config = this.config;

        // Any other WebViewClient type throws ClassCastException here, before anything is
        // installed on the view.
        ScrollController client = (ScrollController) backgroundDrawable;

        // Arguments are positional and must match ScrollController.configure. Three slots receive
        // null, and visible and flagsProvider pass through unchanged.
        client.configure(
                loadingListener,
                eventTracker,
                tokens,
                adContainerListener,
                adContainerInitFailureListener,
                visible,
                flagsProvider,
                analyticsTracker,
                loadingIndicatorListener,
                webBridge,
                cacheDbHelper,
                reportSender,
                worker,
                resultCallback,
                null,
                dispatchingListener,
                null,
                null,
                config
        );

        // Both listeners hold this binder, so the view keeps the binder reachable while they stay
        // set.
        receiverView.setOnTouchListener(new TouchClickListener(this));
        receiverView.setOnClickListener(new BinderClickListener(this));

        PrefValue debugFlag = Flags3.TRACK_VIEW;
        // The cast and unboxing require the global map to hold a Boolean under TRACK_VIEW.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(debugFlag)) {
            final ClickUrlRewriter rewriter = this.clickUrlRewriter;
            // The click-URL rewriter's handler tracks the view only when that flag is true.
            rewriter.handler.trackView((View) mapReceiver);
        }

        // The view is registered twice with the same executor, once directly and once wrapped in a
        // ReceiverWrapper, before trackView is called on it.
        viewabilityTracker.register(mapReceiver, executor);
        viewabilityTracker.register(new ReceiverWrapper(mapReceiver), executor);
        viewabilityTracker.trackView((View) mapReceiver);

        // SignalBridge holds both this binder and the view, and is added through addJsListener
        // under a decrypted name.
        SignalBridge sb = new SignalBridge(this, mapReceiver);
        String handlerName = StringDecryptor.decrypt("");
        receiverView.addJsListener(handlerName, sb);

        ScheduledUploader uploader = this.viewState;
        // A missing uploader fails with NullPointerException before any reference is stored.
        Objects.requireNonNull(uploader);
        // A WeakReference lets the uploader reach the view without keeping it alive once it is
        // otherwise discarded.
        uploader.selfRef = new WeakReference<>(mapReceiver);
    }

    /**
     * Static, so it touches no binder state. The caller owns the returned future.
     */
    public static final ListenableValueFuture attach(MapReceiver mapReceiver, String placementTag, String locale) {
        ListenableValueFuture pending = new ListenableValueFuture();
        MapReceiver receiverView = mapReceiver;
        WebViewClient client = receiverView.getWebViewClient();
        // The callback is set before loadContent runs, so it is in place for the load's response,
        // and it replaces any earlier loadCallback on the same client.
        ResponseHandler4 backgroundDrawableListener = new ResponseHandler4(pending);
        ((ScrollController) client).loadCallback = backgroundDrawableListener;
        receiverView.loadContent(placementTag, locale, null);
        return pending;
    }

    /**
     * The WebBridge may be null. bind forwards it to configure unchanged.
     */
    public PlayerViewBinder(Repository qp, SetWrapper ar, BundleCollector mr, Tokens yr, LockedPairSet gt, Executor executor, ViewabilityTracker dw, ScheduledUploader vh, AnalyticsTracker o_,
                            @Nullable WebBridge a10,
                            ClickUrlRewriter a,
                            AdsConfig xs, CacheDbHelper wk, ReportSender eg, ConfigEditor w, ResultCallback10 fe, DispatchingListener hw, RegistrarContext yg, InputEventHolder e) {
        this.repository = qp;
        this.listenerSource = ar;
        this.eventTracker = mr;
        this.tokens = yr;
        this.sourceSet = gt;
        this.executor = executor;
        this.viewabilityTracker = dw;
        this.viewState = vh;
        this.analyticsTracker = o_;
        this.webBridge = a10;
        this.clickUrlRewriter = a;
        this.adsConfig = xs;
        this.cacheDbHelper = wk;
        this.reportSender = eg;
        this.worker = w;
        this.resultCallback = fe;
        this.dispatchingListener = hw;
        this.config = yg;
        this.inputEventHolder = e;
    }
}
