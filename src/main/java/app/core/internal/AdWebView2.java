/*
 * Hosts ad content in a WebView and connects it to the surrounding SDK. The constructor configures
 * WebSettings and a JavaScript interface, sets up the event log and bumps a process-wide
 * active-view counter. Events reach the page as script strings run by executeJavascript, which
 * probes once whether evaluateJavascript works and otherwise loads the script as a URL. Overlay
 * launches and JS listener lists are delegated to the ScrollController passed to setWebViewClient,
 * so that call must come before any method that dereferences adWebViewClient. destroy marks the
 * view dead, after which loads, scripts, drawing and measuring are refused or reduced. The many
 * short overrides at the end forward one interface's member names to the methods above.
 */
package app.core.internal;

import app.sdk.ads.core.webview.client.ScrollController;
import app.listeners.StringDecryptor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import support.checks.ParcelUtils;
import com.google.common.util.concurrent.ListenableFuture;
import ads.webview.client.ClientPair;
import ads.webview.client.AppContainer;
import ads.webview.client.StateListener;
import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.DebugLog;
import app.ads.browser.util.GlobalLayoutWatcher;
import app.cache.net.UserAgentState;
import app.ads.browser.util.WebSettingsConfigurator;
import ads.overlay.OverlayActivity;
import ads.overlay.LaunchRequest;
import sdk.ads.internal.client.platform.UserAgentPreferences;
import app.ui.helper.util.UiHelper;

@SuppressLint({"ViewConstructor"})
@VisibleForTesting
public final class AdWebView2 extends WebView implements DownloadListener, ViewTreeObserver.OnGlobalLayoutListener, MapReceiver {
    // Assigned 0 in the static initializer rather than at its declaration.
    public static final int DEFAULT_VALUE;
    // Set only by setWebViewClient, and only when the client is a ScrollController. setVisible,
    // destroy, finalize, onTouchEvent, updateScreenSize, setPendingExpanded and the overlay
    // launchers dereference it without a null check, so it must be installed before any of them
    // run.
    public ScrollController adWebViewClient;
    // Written by setPendingExpanded only while no overlay controller is attached, and read back
    // through isTouchBlocked and isPaused.
    public boolean touchBlocked;
    public AdSession3 adSettings;
    public OverlayActivity overlayController;
    public boolean destroyed;
    public boolean softwareLayerEnabled;
    // Three states: null means not yet known. Once executeJavascript runs, it fills this field
    // from the shared cache in appState or by a probe, so it is never null by the time a script is
    // dispatched.
    public Boolean javascriptSupported;
    public PlaybackParams aspectRatioProvider;
    public ReadyMarker webViewListener;
    public boolean overlayVisible;
    // Tracks whether the attach-time branch for a client that follows global layout has already
    // run, so detach clears it and the next attach repeats that branch.
    public boolean listenersRegistered;
    public JsonSource touchHandler;
    public Marker9 adListener;
    // Raised by updateVisibilityCount(true) and lowered by updateVisibilityCount(false). isVisible
    // reports true only while it is above zero, and reaching zero or below triggers the overlay's
    // close runnable.
    public int visibilityCount;
    // Read only by type-2 measurement: -1 makes the height follow the height MeasureSpec, and any
    // other value is treated as dp and multiplied by the display density.
    public int fixedHeight;
    public OverlayActivity pendingOverlay;
    public int displayMode;
    // Guards releaseVisibilityCount so the global active count is decremented at most once per
    // instance, whether the release comes from scheduleDestroy or from finalize.
    public boolean counterReleased;
    // Created lazily by putItem. clearJsInterfaces releases every stored item and drops the map,
    // so getItem returns null after teardown.
    public Map jsInterfaceMap;
    // One-shot latches: each makes onMeasure send its diagnostics code (10001 for a size that does
    // not fit, 10002 for one that fits) at most once per instance.
    public boolean sizeErrorReported = false;
    public boolean visibleSent = false;
    public boolean interactive = true;
    public boolean resumeRequested;
    // Registers its listener only when both its pending flag (set by resumeBridge, cleared by
    // destroy) and its listening flag (set on attach, cleared on detach) are true, whichever of
    // the two becomes true last.
    public final GlobalLayoutWatcher jsBridge;
    public MessageParser adPayload;
    public SettingsPayload adResponse;
    public final DiagnosticsWriter eventBus;
    // Copied from the display metrics once at construction and used to convert ad sizes between
    // pixels and dp in onMeasure.
    public final float density;
    public final DisplayMetrics displayMetrics;
    public final WindowManager windowManager;
    public final ClientPair viewHost;
    public StateListener lifecycleListener;
    public final VersionParcelable adMetadata;
    public final TouchEventSource touchTracker;
    public final ClickUrlRewriter gestureDetector;
    // Backs isInterstitialState, isExpanded and isAttached. When true, onMeasure defers to
    // WebView's own measurement, and setExpanded sends a state event each time this value changes.
    public boolean isolated;
    public final String baseUrl;
    public ResultState adSize;
    public final ActivityContext contextWrapper;
    // Returned by getEmptyString and getRequestId.
    public final String emptyString = "";
    public final ScopedRegistry messageHolder;
    // The last values sent by updateScreenSize, in dp. The constructor sets all four to -1, a
    // value the rounded sizes can never take, so the first qualifying call always sends an event.
    public int lastAdHeight;
    public int lastAdWidth;
    public int lastScreenWidth;
    public int lastScreenHeight;
    public final SignalStore adSourceInfo;
    // Trace records kept in messageHolder.entries under fixed keys. The initial one exists from
    // construction, the lazy one is created by ensureLazyJsChannel and the reload one by the first
    // reportAdLoaded.
    public final TraceFrame initialJsChannel;
    public TraceFrame lazyJsChannel;
    public TraceFrame reloadJsChannel;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final Activity getActivity() {
        // May be null when the wrapped context is not an activity; updateScreenSize checks for
        // this.
        return contextWrapper.activity;
    }

    @Override
    public final void setVisible(boolean z) {
        // Despite its name, only toggles the client's isPreloaded flag and changes no view
        // visibility.
        adWebViewClient.isPreloaded = z;
    }

    @Override
    public final void refresh() {
        // Has no effect when no overlay controller is attached.
        OverlayActivity ooo = getOverlayController();
        if (ooo != null) {
            ooo.layout.touchLocked = true;
        }
    }

    @Override
    public final synchronized void updateVisibilityCount(boolean z) {
        // true counts up and false counts down. Example: at 1, a false call gives 0, which marks
        // the overlay's content ready and reposts its close runnable. Further false calls go
        // negative and repeat that step.
        int i = visibilityCount;
        visibilityCount = z ? i + 1 : i - 1;
        if (visibilityCount <= 0) {
            OverlayActivity ooo = overlayController;
            if (ooo != null) {
                // contentReady and closeRunnable are shared with the overlay, so they are changed
                // under the overlay's own lock rather than this view's monitor.
                synchronized (ooo.lock) {
                    ooo.contentReady = true;
                    if (ooo.closeRunnable != null) {
                        // Removing before posting leaves exactly one queued copy of the close
                        // runnable, even if an earlier post has not run yet.
                        BrowserUtils.mainHandler.removeCallbacks(ooo.closeRunnable);
                        BrowserUtils.mainHandler.post(ooo.closeRunnable);
                    }
                }
            }
        }

    }

    @Override
    public final void onRecordChanged(String str, String str2, int i) {
        // Launches an overlay parcel built from this web view, its ad config, the two strings and
        // the client's ad tracker.
        ScrollController z = adWebViewClient;
        z.launchOverlay(new AdOverlayInfoParcel(z.adWebView,
                z.adWebView.getAdConfig(), str, str2, z.adTracker));
    }

    @Override
    public final synchronized void setOverlayTransparent(boolean z) {
        if (z) {
            setBackgroundColor(0);
        }
        if (overlayController == null) {
            return;
        }
        RelativeLayout layout = overlayController.layout;
        int i = -16777216;
        if (z) {
            i = 0;
        }
        layout.setBackgroundColor(i);
    }

    @Override
    public final Context getAdContext() {
        return contextWrapper.currentContext;
    }

    @Override
    public final void onEventWithParams(String s, Map map) {
        // Converts the map to JSON through browserUtils. If the conversion fails, the event is
        // logged and dropped, and onEvent is not called.
        JSONObject JSONObject;
        try {
            JSONObject = AppContainer.INSTANCE.browserUtils.toJson(map);
        } catch (JSONException unused) {
            Logger2.warn(StringDecryptor.decrypt(""));
            return;
        }
        onEvent(s, JSONObject);
    }

    @Override
    public final void onStatusChanged(boolean z, int i, String str, boolean isClosable, boolean z2) {
        ScrollController z3 = adWebViewClient;
        // Builds the overlay parcel from the client's state. When in interstitial state the
        // ChainedCallback slot is null. When shouldShowOverlay holds, the listener is null and the
        // viewability listener is left out even if isClosable is true. The tracker is passed only
        // while isOverlayVisible holds.
        boolean z4 = z3.adWebView.isInterstitialState();
        boolean z5 = ScrollController.shouldShowOverlay(z4, z3.adWebView);
        z3.launchOverlay(new AdOverlayInfoParcel(z5 ? null : z3.listener,
                z4 ?
                        null :
                        new ChainedCallback(z3.adWebView, z3.adConfig),
                z3.contentCallback,
                z3.adListener,
                z3.interstitialConfig, z3.adWebView,
                z,
                i, str, z3.adWebView.getAdConfig(),
                isClosable && !z5 ?
                        z3.viewabilityListener :
                        null,
                ScrollController.isOverlayVisible(z3.adWebView) ?
                        z3.adTracker
                        : null,
                z2));

    }

    @Override
    public final void setOverlayFlag(boolean z) {
        adWebViewClient.isDestroyed = z;
    }

    @Override
    public final void removeJsListener(String str, Handler2 np) {
        // No-op when no client is installed or when nothing is registered under the path. Removal
        // happens under the client's lock, which guards listenersByPath.
        ScrollController scrollController = adWebViewClient;
        if (scrollController == null) {
            return;
        }
        synchronized (scrollController.lock) {
            List list = (List) scrollController.listenersByPath.get(str);
            if (list != null) {
                list.remove(np);
            }
        }

    }

    @Override
    public final void onFlagChanged(boolean z, int postCloseAction,
            boolean showConfirmDialog) {
        // Same parcel-building rules as onStatusChanged, but uses the shorter constructor with no
        // content callback, ad listener or message strings.
        ScrollController z2 = adWebViewClient;
        BrowserWebView adWebView = z2.adWebView;
        boolean b = ScrollController.shouldShowOverlay(adWebView.isInterstitialState(), adWebView);
        z2.launchOverlay(new AdOverlayInfoParcel(b ? null : z2.listener, z2.adConfig,
                z2.interstitialConfig, z2.adWebView, z, postCloseAction, z2.adWebView.getAdConfig(),
                showConfirmDialog && !b ? z2.viewabilityListener : null,
                ScrollController.isOverlayVisible(z2.adWebView)
                        ? z2.adTracker
                        : null));

    }

    @Override
    public final synchronized void destroy() {
        detachStateListener();
        GlobalLayoutWatcher oo = jsBridge;
        // Clearing pending before unregistering means a later onAttachedToWindow will not register
        // the watcher again.
        oo.pending = false;
        oo.unregister();
        if (overlayController != null) {
            overlayController.close();
            overlayController.scheduleClose();
            overlayController = null;
        }
        adSettings = null;
        adWebViewClient.reset();
        adListener = null;
        lifecycleListener = null;
        setOnClickListener(null);
        setOnTouchListener(null);
        if (destroyed) {
            return;
        }
        AppContainer.INSTANCE.weakCache.cache.remove(this);
        clearJsInterfaces();
        destroyed = true;
        // When the flag is set, this path loads a fixed URL through loadUrlSafely and returns.
        // Neither scheduleDestroy, the active-count release nor DestroyRunnable runs in this call.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.DESTROY_WITH_BLANK_PAGE)) {
            DebugLog.logVerbose(
                    StringDecryptor.decrypt(""));
            DebugLog.logVerbose(
                    StringDecryptor.decrypt(""));
            // Must go through loadUrlSafely, because destroyed is already true and the overridden
            // loadUrl would refuse the load.
            loadUrlSafely(StringDecryptor.decrypt(""));
            return;
        }
        DebugLog.logVerbose(
                StringDecryptor.decrypt(""));
        scheduleDestroy();


    }

    @Override
    public final synchronized void evaluateJavascript(final String str, final ValueCallback<String> valueCallback) {
        if (isDestroyed()) {
            Logger2.info(
                    StringDecryptor.decrypt(""),
                    null);
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
                return;
            }
            return;
        }
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.POST_JS_TO_MAIN_THREAD) &&
                Looper.getMainLooper().getThread() != Thread.currentThread()) {
            BrowserUtils.mainHandler.post(() -> super.evaluateJavascript(str, valueCallback));
        } else {
            super.evaluateJavascript(str, valueCallback);
        }

    }

    @Override // android.webkit.WebView
    public final void finalize() throws Throwable {
        try {
            synchronized (this) {
                if (!destroyed) {
                    adWebViewClient.reset();
                    AppContainer.INSTANCE.weakCache.cache.remove(this);
                    clearJsInterfaces();
                    releaseVisibilityCount();
                }
            }
        } finally {
            super.finalize();
        }
    }

    @Override
    public final synchronized void loadUrl(String str) {
        if (!isDestroyed()) {
            try {
                super.loadUrl(str);
                return;
            } catch (final Throwable th) {
                SdkInitializer state = AppContainer.INSTANCE.appState;
                ErrorReporter4.create(state.appContext,
                        state.config).report(th,
                                StringDecryptor.decrypt(""));
                Logger2.warnWithThrowable(
                        StringDecryptor.decrypt(""), th);
                return;
            }
        }
        Logger2.warn(StringDecryptor.decrypt(""));
    }

    @Override
    public final void ensureLazyJsChannel() {
        TraceFrame lj;
        if (lazyJsChannel == null) {
            EventLog oj = messageHolder.parent;
            lazyJsChannel = lj = EventLog.createRecord();
            messageHolder.entries.put(StringDecryptor.decrypt(""), lj);
        }
    }

    @Override
    public final synchronized void setBaseUrlSafe(String str, String htmlToLoad, String extra) {
        if (isDestroyed()) {
            Logger2.warn(StringDecryptor.decrypt(""));
            return;
        }
        String str2 = null;
        String value = (String) ParcelHolder.instance.parcelHelpers.get(Flags3.BRIDGE_PARAMETER);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecryptor.decrypt(""), value);
            jSONObject.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            jSONObject.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            str2 = StringDecryptor.decrypt("") + jSONObject.toString() + StringDecryptor.decrypt("");
        } catch (JSONException e) {
            Logger2.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
        super.loadDataWithBaseURL(str, UrlJoiner.joinParts(htmlToLoad, new String[]{str2}),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), null);

    }

    @VisibleForTesting
    public final void setJsSupported(Boolean b) {
        synchronized (this) {
            javascriptSupported = b;
        }
        SdkInitializer state = AppContainer.INSTANCE.appState;
        synchronized (state.stateLock) {
            state.cachedFlag = b;
        }

    }

    // Works in three stages. First it resolves javascriptSupported from the field, then from the
    // shared cache, and only if both are null by probing evaluateJavascript with a fixed script.
    // An IllegalStateException from the probe records false. Then a true result runs the script
    // with evaluateJavascript, while false loads a fixed prefix plus the script as a URL. Example:
    // in a fresh process, the first view probes and caches TRUE, and a second view copies TRUE
    // from the cache without probing.
    public final void executeJavascript(String str) {
        Boolean supported;
        synchronized (this) {
            supported = javascriptSupported;
        }
        if (supported == null) {
            synchronized (this) {
                SdkInitializer state = AppContainer.INSTANCE.appState;
                Boolean stored;
                synchronized (state.stateLock) {
                    stored = state.cachedFlag;
                }
                javascriptSupported = stored;
                if (stored == null) {
                    try {
                        evaluateJavascript(
                                StringDecryptor.decrypt(""),
                                null);
                        setJsSupported(Boolean.TRUE);
                    } catch (IllegalStateException unused) {
                        setJsSupported(Boolean.FALSE);
                    }
                }
            }
        }
        synchronized (this) {
            supported = javascriptSupported;
        }
        // Non-null here, because the block above either copies a non-null cached value or calls
        // setJsSupported on both outcomes of the probe.
        if (supported.booleanValue()) {
            synchronized (this) {
                if (!isDestroyed()) {
                    evaluateJavascript(str, null);
                } else {
                    Logger2.warn(
                            StringDecryptor.decrypt(""));
                }
            }
            return;
        }
        loadUrlIfAlive(StringDecryptor.decrypt("").concat(str));

    }

    @Override
    public final void resumeBridge() {
        GlobalLayoutWatcher oo = jsBridge;
        oo.pending = true;
        if (oo.listening) {
            oo.register();
        }
    }

    // When the ad response is marked hidden, switches to View.LAYER_TYPE_SOFTWARE (1), and only if
    // it is not already active. Every other case, whether interstitial or not, resets to
    // LAYER_TYPE_NONE through resetLayerType; the two branches differ only in what they log.
    public final void configureRenderLayer() {
        synchronized (this) {
            if (adResponse != null && adResponse.hidden) {
                Logger2.debug(StringDecryptor.decrypt(""));
                synchronized (this) {
                    if (!softwareLayerEnabled) {
                        setLayerType(1, null);
                    }
                    softwareLayerEnabled = true;
                }

            } else {
                if (!isolated && !adSize.isFullScreen()) {
                    Logger2.debug(
                            StringDecryptor.decrypt(""));
                    resetLayerType();

                } else {
                    Logger2.debug(
                            StringDecryptor.decrypt(""));
                    resetLayerType();

                }
            }
        }

    }

    // Runs only when the client has a layout callback or tracks global layout. It computes the
    // screen size in dp, and the activity's content size in dp when a window exists (otherwise the
    // screen size). Example: 1080x1920 px at density 3 gives 360x640 dp. Any change sends an event
    // with the four sizes, the density and the display rotation. Only a change in screen size
    // returns true; a change in content size alone sends the event but returns false.
    public final boolean updateScreenSize() {
        if (adWebViewClient.hasLayoutCallback() || adWebViewClient.tracksGlobalLayout()) {
            boolean z = false;
            int i = Math.round(displayMetrics.widthPixels / displayMetrics.density);
            int i2 = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            int scaleInt = i;
            int scaleInt2 = i2;
            Activity activity = contextWrapper.activity;
            if (activity != null) {
                if (activity.getWindow() != null) {
                    int[] adContentSize = BrowserUtils.getContentSize(activity);
                    scaleInt = AdSizeUtil.pixelsToDp(displayMetrics, adContentSize[0]);
                    scaleInt2 = AdSizeUtil.pixelsToDp(displayMetrics, adContentSize[1]);
                }
            }
            if (lastScreenWidth == i && lastScreenHeight == i2 && lastAdWidth == scaleInt &&
                    lastAdHeight ==
                            scaleInt2) {
                // Nothing changed since the last report, so no event is sent.
                return false;
            }
            if (lastScreenWidth != i || lastScreenHeight != i2) {
                z = true;
            }
            lastScreenWidth = i;
            lastScreenHeight = i2;
            lastAdWidth = scaleInt;
            lastAdHeight = scaleInt2;
            DisplayMetrics displayMetrics = this.displayMetrics;
            WindowManager windowManager = this.windowManager;
            float f = displayMetrics.density;
            int rotation = windowManager.getDefaultDisplay().getRotation();
            try {
                JSONObject put = new JSONObject().put(StringDecryptor.decrypt(""),
                        lastScreenWidth).put(StringDecryptor.decrypt(""), lastScreenHeight).put(StringDecryptor.decrypt(""),
                        lastAdWidth).put(StringDecryptor.decrypt(""), lastAdHeight).put(StringDecryptor.decrypt(""), f).put(StringDecryptor.decrypt(""), rotation);
                onEvent(StringDecryptor.decrypt(""),
                        put);
            } catch (JSONException e) {
                Logger2.errorWithThrowable(
                        StringDecryptor.decrypt(""),
                        e);
            }
            return z;
        }
        return false;
    }

    // Pairs with the increment at the end of the constructor. Both scheduleDestroy and finalize
    // call it, and counterReleased keeps the decrement to one.
    public final synchronized void releaseVisibilityCount() {
        if (!counterReleased) {
            counterReleased = true;
            AppContainer.INSTANCE.appState.activeCount.decrementAndGet();
        }

    }

    /**
     * Loads a fixed page; the argument is not used.
     */
    public final synchronized void loadUrlSafely(String str) {
        // Calls WebView.loadUrl directly because destroy reaches here after setting destroyed, and
        // the overridden loadUrl would reject the call. Failures are reported and logged, not
        // thrown.
        try {
            super.loadUrl(StringDecryptor.decrypt(""));
        } catch (final Throwable th) {
            SdkInitializer state = AppContainer.INSTANCE.appState;
            ErrorReporter4.create(state.appContext,
                    state.config).report(th,
                            StringDecryptor.decrypt(""));
            Logger2.warnWithThrowable(
                    StringDecryptor.decrypt(""), th);

        }
    }

    public final void reportAdViewed() {
        // Adds a tick to the initial trace record of this view's event log.
        EventLog.addTick(messageHolder.parent, initialJsChannel,
                StringDecryptor.decrypt(""));
    }

    @Override
    public final void setContext(Context context) {
        // Keeps the layout watcher on the activity of the new base context, so later registration
        // targets the current window.
        contextWrapper.setBaseContext(context);
        jsBridge.activity = contextWrapper.activity;

    }

    // Offers this view's event log to the app monitor's pending queue. Nothing happens when there
    // is no registry or no monitor. It is called both during construction and in destroy.
    public final void detachStateListener() {
        ScopedRegistry mj = messageHolder;
        if (mj != null) {
            EventLog oj = mj.parent;
            EventLogger fj = AppContainer.INSTANCE.appState.getMonitor();
            if (fj != null) {
                fj.pendingEvents.offer(oj);
            }
        }
    }

    @Override
    public final synchronized void setExpanded(boolean z) {
        boolean z2 = isolated;
        isolated = z;
        configureRenderLayer();
        if (z == z2) {
            return;
        }
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.SKIP_FULLSCREEN_STATE_EVENT) && adSize.isFullScreen()) {
            return;
        }
        String decrypt = StringDecryptor.decrypt(z ? "" : "");
        try {
            JSONObject put =
                    new JSONObject().put(
                            StringDecryptor.decrypt(""), decrypt);
            onEvent(StringDecryptor.decrypt(""), put);
        } catch (JSONException e) {
            Logger2.errorWithThrowable(
                    StringDecryptor.decrypt(""),
                    e);
        }

    }

    @Override
    public final void onDetailsChanged(boolean z, int postCloseAction, String str, String str2, boolean showConfirmDialog) {
        ScrollController scrollController = adWebViewClient;
        BrowserWebView adWebView = scrollController.adWebView;
        boolean isolatedView = adWebView.isInterstitialState();
        boolean b = ScrollController.shouldShowOverlay(isolatedView, adWebView);
        scrollController.launchOverlay(new AdOverlayInfoParcel(b ? null : scrollController.listener,
                isolatedView ?
                        null :
                        new ChainedCallback(scrollController.adWebView, scrollController.adConfig),
                scrollController.contentCallback,
                scrollController.adListener,
                scrollController.interstitialConfig, scrollController.adWebView,
                z,
                postCloseAction, str, str2, scrollController.adWebView.getAdConfig(),
                showConfirmDialog && !b ?
                        scrollController.viewabilityListener :
                        null,
                ScrollController.isOverlayVisible(scrollController.adWebView) ?
                        scrollController.adTracker : null
        ));

    }

    @Override
    public final void removeMatchingJsListeners(String str, ReferenceHolder vr) {
        ScrollController scrollController = adWebViewClient;
        if (scrollController == null) {
            return;
        }
        synchronized (scrollController.lock) {
            List list = (List) scrollController.listenersByPath.get(str);
            if (list != null) {
                ArrayList arrayList = new ArrayList();
                for (Handler2 np : (List<Handler2>) list) {
                    if (np instanceof DelegatingMapWriter && ((DelegatingMapWriter) np).handler.equals(vr.request)) {
                        arrayList.add(np);
                    }
                }
                list.removeAll(arrayList);
            }
        }

    }

    @Override
    public final void reportErrorCode(int i) {
        if (i == 0) {
            EventLog.addTick(messageHolder.parent, initialJsChannel,
                    StringDecryptor.decrypt(""));
        }
        reportAdViewed();
        messageHolder.parent.mergeProperty(StringDecryptor.decrypt(""),
                String.valueOf(i));
        HashMap hashMap = new HashMap(2);
        hashMap.put(StringDecryptor.decrypt(""),
                String.valueOf(i));
        hashMap.put(StringDecryptor.decrypt(""), adMetadata.versionName);
        onEventWithParams(StringDecryptor.decrypt(""), hashMap);
    }

    @Override
    public final void reportAdLoaded() {
        TraceFrame lj;
        if (reloadJsChannel == null) {
            EventLog.addTick(messageHolder.parent,
                    initialJsChannel,
                    StringDecryptor.decrypt(""));
            EventLog oj = messageHolder.parent;
            reloadJsChannel = lj = EventLog.createRecord();
            messageHolder.entries.put(StringDecryptor.decrypt(""), lj);
        }
        HashMap hashMap = new HashMap(1);
        hashMap.put(StringDecryptor.decrypt(""),
                adMetadata.versionName);
        onEventWithParams(StringDecryptor.decrypt(""), hashMap);
    }

    @Override // android.webkit.WebView, android.view.View
    public final synchronized void onAttachedToWindow() {
        boolean updated = true;
        super.onAttachedToWindow();
        if (!isDestroyed()) {
            GlobalLayoutWatcher oo = jsBridge;
            oo.listening = true;
            if (oo.pending) {
                oo.register();
            }
        }
        if (resumeRequested) {
            onResume();
            resumeRequested = false;
        }
        boolean visible = overlayVisible;
        if (adWebViewClient != null && adWebViewClient.tracksGlobalLayout()) {
            if (!listenersRegistered) {
                synchronized (adWebViewClient.lock) {

                }
                synchronized (adWebViewClient.lock) {

                }
                listenersRegistered = true;
            }
            updateScreenSize();
        } else {
            updated = visible;
        }
        setVisibleState(updated);
    }

    @Override // android.widget.AbsoluteLayout, android.webkit.WebView, android.view.View
    public final void onDetachedFromWindow() {
        synchronized (this) {
            if (!isDestroyed()) {
                GlobalLayoutWatcher kb = this.jsBridge;
                kb.listening = false;
                kb.unregister();
            }
            super.onDetachedFromWindow();
            if (listenersRegistered && adWebViewClient != null && adWebViewClient.tracksGlobalLayout()) {
                if (getViewTreeObserver() != null && this.getViewTreeObserver().isAlive()) {
                    synchronized (adWebViewClient.lock) {

                    }
                    synchronized (adWebViewClient.lock) {

                    }
                    this.listenersRegistered = false;
                }
            }
        }
        setVisibleState(false);
    }

    @Override
    public final void onDownloadStart(final String str, String str2,
            String str3, final String str4, long j) {
        try {
            final Intent intent = new Intent(StringDecryptor.decrypt(""));
            intent.setDataAndType(Uri.parse(str), str4);
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.RESTRICT_DOWNLOAD_PACKAGE) && getContext() != null) {
                intent.setPackage(getContext().getPackageName());
            }
            BrowserUtils.startActivitySafely(getContext(), intent);
        } catch (final ActivityNotFoundException unused) {
            Logger2.debug(
                    StringDecryptor.decrypt("") + str + StringDecryptor.decrypt("") + str4);
            SdkInitializer state = AppContainer.INSTANCE.appState;
            ErrorReporter4.create(state.appContext,
                    state.config).report(unused,
                            StringDecryptor.decrypt("").concat(String.valueOf(
                                    str)));
        }

    }

    @Override
    public final void onGlobalLayout() {
        boolean updated = updateScreenSize();
        OverlayActivity ooo = getOverlayController();
        if (ooo != null && updated && ooo.orientationMatched) {
            ooo.orientationMatched = false;
            ooo.adView.reportAdLoaded();
        }
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public final synchronized void onMeasure(int i, int i2) {
        if (isDestroyed()) {
            setMeasuredDimension(0, 0);
            return;
        } else if (isInEditMode() || isolated) {
            super.onMeasure(i, i2);
            return;
        } else if (adSize.type == 0) {
            super.onMeasure(i, i2);
            return;
        } else if (adSize.type == 5) {
            super.onMeasure(i, i2);
            return;
        } else if (adSize.type == 4) {
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.DISABLE_ASPECT_MEASURE)) {
                super.onMeasure(i, i2);
                return;
            }
            // A ratio of 0, or no current item, falls back to WebView's own measurement.
            float aspectRatio =
                    getCurrentItem() != null ? getCurrentItem().getAspectRatio() : 0.0f;
            if (aspectRatio == 0.0f) {
                super.onMeasure(i, i2);
                return;
            }
            int size = View.MeasureSpec.getSize(i);
            int size2 = View.MeasureSpec.getSize(i2);
            // Fits the ratio (width/height) inside the spec box. Example with ratio 1.5: width 300
            // and height 0 gives 300x200. Width 0 and height 100 gives 150x100. Width 300 and
            // height 100 gives min(150,300) by min(200,100), which is 150x100.
            float f = size2 * aspectRatio;
            int height = (int) (size / aspectRatio);
            int width;
            int maxWidth = 0;
            if (size2 == 0) {
                if (height != 0) {
                    width = (int) (height * aspectRatio);
                    maxWidth = size;
                    size2 = height;
                    setMeasuredDimension(Math.min(width, maxWidth), Math.min(height, size2));
                    return;
                }
                size2 = 0;
            }
            width = (int) f;
            if (size == 0) {
                if (width != 0) {
                    height = (int) (width / aspectRatio);
                    maxWidth = width;
                }
            } else {
                maxWidth = size;
            }
            setMeasuredDimension(Math.min(width, maxWidth), Math.min(height, size2));
            return;
        } else if (adSize.type == 2) {
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.DISABLE_AUTO_HEIGHT_MEASURE)) {
                super.onMeasure(i, i2);
                return;
            }
            // Each type-2 measure pass registers a MeasureCallback under a fixed path and runs a
            // fixed script. The height used is fixedHeight in dp times the density, or the height
            // spec when fixedHeight is -1.
            MeasureCallback callback = new MeasureCallback(this);
            String decrypt = StringDecryptor.decrypt("");
            ScrollController z = adWebViewClient;
            if (z != null) {
                z.addListener(decrypt, callback);
            }
            executeJavascript(StringDecryptor.decrypt(""));
            float f2 = displayMetrics.density;
            int size3 = View.MeasureSpec.getSize(i);
            int i5 = this.fixedHeight;
            setMeasuredDimension(size3, i5 != -1 ? (int) (i5 * f2) : View.MeasureSpec.getSize(i2));
            return;
        } else if (adSize.isFullScreen()) {
            setMeasuredDimension(displayMetrics.widthPixels, displayMetrics.heightPixels);
            return;
        } else {
            int mode = View.MeasureSpec.getMode(i);
            int size4 = View.MeasureSpec.getSize(i);
            int mode2 = View.MeasureSpec.getMode(i2);
            int size5 = View.MeasureSpec.getSize(i2);
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is MeasureSpec.EXACTLY. For
            // UNSPECIFIED the limit becomes Integer.MAX_VALUE, so any ad size fits on that axis.
            if (mode == Integer.MIN_VALUE || mode == 1073741824) {
                i = size4;
            } else {
                i = Integer.MAX_VALUE;
            }
            if (mode2 == Integer.MIN_VALUE || mode2 == 1073741824) {
                i2 = size5;
            } else {
                i2 = Integer.MAX_VALUE;
            }
            boolean z2 = adSize.primary > i || adSize.secondary > i2;
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.DENSITY_SIZE_CHECK)) {
                boolean z3 = adSize.primary / density > ((float) i) / density;
                boolean z4 = adSize.secondary / density > ((float) i2) / density;
                z2 &= (z3 || z4) ? false : true;
            }
            // A size that does not fit turns the view INVISIBLE (4) unless it is GONE (8),
            // measures 0x0 and reports 10001 once. A size that fits makes it VISIBLE (0), reports
            // 10002 once and measures to the ad's pixel size.
            if (z2) {
                Logger2.warn(StringDecryptor.decrypt("") + (int) (adSize.primary / density) + StringDecryptor.decrypt(
                        "") + (int) (adSize.secondary / density) + StringDecryptor.decrypt("") + (int) (size4 / density) + StringDecryptor.decrypt(
                        "") + (int) (size5 / density) + StringDecryptor.decrypt(""));
                if (getVisibility() != 8) {
                    setVisibility(4);
                }
                setMeasuredDimension(0, 0);
                if (!sizeErrorReported) {
                    eventBus.report(10001);
                    sizeErrorReported = true;
                }
            } else {
                if (getVisibility() != 8) {
                    setVisibility(0);
                }
                if (!visibleSent) {
                    eventBus.report(10002);
                    visibleSent = true;
                }
                setMeasuredDimension(adSize.primary, adSize.secondary);
            }

        }

    }

    @Override // android.webkit.WebView, android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handledByClient = false;
        if (adWebViewClient.tracksGlobalLayout()) {
            ScrollController client = adWebViewClient;
            boolean passThrough;
            synchronized (client.lock) {
                passThrough = client.urlResolutionFlag;
            }
            handledByClient = !passThrough;
        }
        if (handledByClient) {
            synchronized (this) {
                if (touchHandler != null) {
                    touchHandler.onTouch(motionEvent);
                }
            }
        } else {
            if (gestureDetector != null) {
                gestureDetector.handler.trackTouch(motionEvent);
            }
            if (touchTracker != null) {
                TouchEventSource ak = touchTracker;
                // Copies made with MotionEvent.obtain replace a stored event only when the new
                // event is later than the one compared against.
                if (motionEvent.getAction() == 1 &&
                        motionEvent.getEventTime() > ak.downEvent.getEventTime()) {
                    ak.downEvent = MotionEvent.obtain(motionEvent);
                } else if (motionEvent.getAction() == 0 &&
                        motionEvent.getEventTime() > ak.upEvent.getEventTime()) {
                    ak.upEvent = MotionEvent.obtain(motionEvent);
                }
            }
        }
        if (isDestroyed()) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    // Gives code outside the class a way to run WebView.destroy directly, since the public destroy
    // override performs ad teardown instead.
    public static void callSuperDestroy(AdWebView2 view) {
        view.super$destroy();
    }

    // Setup runs in this order: size sentinels, stored collaborators, display metrics, layout
    // watcher, WebSettings (file access off, JavaScript on, multiple windows, a mixed-content mode
    // chosen by flag, a built user agent), the JS interface, the event log and initial trace
    // record, the refresh of the cached default user agent, and last the increment of the global
    // active count.
    @VisibleForTesting
    public AdWebView2(
            ActivityContext eb, ResultState gb,
            String s, boolean z, ClickUrlRewriter m,
            TouchEventSource ak1, VersionParcelable r,
            StateListener o, ClientPair o0, DiagnosticsWriter se1,
            SettingsPayload i, MessageParser l,
            SignalStore fa) {
        super(eb);
        lastScreenHeight = -1;
        lastScreenWidth = -1;
        lastAdWidth = -1;
        lastAdHeight = -1;
        contextWrapper = eb;
        adSize = gb;
        baseUrl = s;
        isolated = z;
        gestureDetector = m;
        adSourceInfo = fa;
        touchTracker = ak1;
        adMetadata = r;
        lifecycleListener = o;
        viewHost = o0;
        // The window manager and display metrics are read once here and reused by onMeasure and
        // updateScreenSize.
        windowManager =
                (WindowManager) getContext().getSystemService(StringDecryptor.decrypt(""));
        displayMetrics = BrowserUtils.getDisplayMetrics(windowManager);
        density = displayMetrics.density;
        eventBus = se1;
        adResponse = i;
        adPayload = l;
        Activity activity = eb.activity;
        jsBridge = new GlobalLayoutWatcher(activity, this, this);
        resumeRequested = false;
        setBackgroundColor(0);
        WebSettings webSettings = getSettings();
        webSettings.setAllowFileAccess(false);
        try {
            // A NullPointerException from enabling JavaScript is logged and construction
            // continues.
            webSettings.setJavaScriptEnabled(true);
        } catch (final NullPointerException e) {
            Logger2.errorWithThrowable(StringDecryptor.decrypt(""),
                    e);
        }
        webSettings.setSavePassword(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ALLOW_MIXED_CONTENT)) {
            webSettings.setMixedContentMode(1);
        } else {
            webSettings.setMixedContentMode(2);
        }
        AppContainer services = AppContainer.INSTANCE;
        webSettings.setUserAgentString(services.browserUtils.buildUserAgent(eb, r.versionName));
        Context context = getContext();
        ParcelUtils.applyToContext(context,
                new WebSettingsConfigurator(webSettings, context));
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        setDownloadListener(this);
        configureRenderLayer();
        JsBridgeHandler sa = new JsBridgeHandler(this);
        // Exposes the bridge object to page scripts under a fixed name, then removes two other
        // interface names.
        addJavascriptInterface(new JsBridgeInterface(this,
                sa), StringDecryptor.decrypt(""));
        removeJavascriptInterface(StringDecryptor.decrypt(""));
        removeJavascriptInterface(StringDecryptor.decrypt(""));
        detachStateListener();
        StringDecryptor.decrypt("");
        EventLog oj = new EventLog(baseUrl);
        messageHolder = new ScopedRegistry(oj);
        synchronized (oj.lock) {
        }
        // With the flag on, the response id from the parsed payload is merged into the event log
        // when both the payload and its id are present.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ATTACH_RESPONSE_ID)) {
            MessageParser payload = adPayload;
            if (payload != null) {
                String str2 = payload.id;
                if (str2 != null) {
                    oj.mergeProperty(StringDecryptor.decrypt(""), str2);
                }
            }
        }
        initialJsChannel = EventLog.createRecord();
        messageHolder.entries.put(
                StringDecryptor.decrypt(""), initialJsChannel);
        lazyJsChannel = null;
        reloadJsChannel = null;
        if (UserAgentState.instance == null) {
            UserAgentState.instance = new UserAgentState();
        }
        UserAgentState cache = UserAgentState.instance;
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        String defaultUserAgent = WebSettings.getDefaultUserAgent(eb);
        // Persists the default user agent only when it differs from the cached one and
        // UserAgentPreferences has nothing stored yet. The singleton cache is updated on every
        // change.
        if (!defaultUserAgent.equals(cache.userAgent)) {
            if (UserAgentPreferences.load(eb) == null) {
                String currentUserAgent = WebSettings.getDefaultUserAgent(eb);
                eb.getSharedPreferences(StringDecryptor.decrypt(""), 0).edit()
                        .putString(StringDecryptor.decrypt(""), currentUserAgent).apply();
            }
            cache.userAgent = defaultUserAgent;
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        services.appState.activeCount.incrementAndGet();

    }

    @Override
    public final ClientPair getSession() {
        return viewHost;
    }

    @Override
    public final void onEvent(String str, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String jSONObject2 = jSONObject.toString();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(""));
        sb.append(str);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(jSONObject2);
        sb.append(StringDecryptor.decrypt(""));
        String sb2 = sb.toString();
        Logger2.debug(StringDecryptor.decrypt("").concat(sb2));
        executeJavascript(sb.toString());
    }

    @Override
    public final int getWidth2() {
        return getMeasuredWidth();
    }

    @Override
    public final synchronized int getDisplayMode() {
        return displayMode;
    }

    @Override
    public final int getHeight2() {
        return getMeasuredHeight();
    }

    @Override
    public final void onNamedMessage(String str) {
        throw null;
    }

    @Override
    public final TraceFrame getNavigator() {
        return initialJsChannel;
    }

    @Override
    public final VersionParcelable getAdConfig() {
        return adMetadata;
    }

    @Override
    public final synchronized boolean isVisible() {
        return visibilityCount > 0;
    }

    @Override
    public final void onNamedMessage(String str, String str2) {
        // Builds a script from the name, a fixed fragment, the argument text and a closing
        // fragment, and runs it through executeJavascript.
        executeJavascript(UiHelper.newBuilderFrom(str).append(StringDecryptor.decrypt(""))
                .append(str2).append(StringDecryptor.decrypt("")).toString());
    }

    @Override
    public final ViewContext getViewContext() {
        return null;
    }

    @Override
    public final synchronized PlaybackParams getCurrentItem() {
        return aspectRatioProvider;
    }

    @Override
    public final SettingsPayload getClientInfo() {
        return adResponse;
    }

    @Override
    public final ScopedRegistry getLayout() {
        return messageHolder;
    }

    @Override
    public final synchronized void setCurrentItem(PlaybackParams pa) {
        if (aspectRatioProvider != null) {
            Logger2.warnWithCaller(StringDecryptor.decrypt("")
            );
        } else {
            aspectRatioProvider = pa;
        }

    }

    @Override
    public final synchronized String getBaseUrlValue() {
        // Returns the parsed payload's id, not the baseUrl field, and null when no payload is set.
        return adPayload != null ? adPayload.id : null;
    }

    @Override
    public final void onCloseWithParam() {
        if (adWebViewClient != null) {
            adWebViewClient.onCloseWithParam();
        }

    }

    @Override
    public final synchronized Marker9 getAdListener() {
        return adListener;
    }

    @Override
    public final synchronized void putItem(String str, StoredItem item) {
        if (jsInterfaceMap == null) {
            jsInterfaceMap = new HashMap();
        }
        jsInterfaceMap.put(str, item);
    }

    @Override
    public final SignalStore getAdSourceInfo() {
        return adSourceInfo;
    }

    @Override
    public final synchronized AdSession3 getAdSettings() {
        return adSettings;
    }

    @Override
    public final void setPosition(int i) {
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final synchronized boolean isInteractive() {
        return interactive;
    }

    @Override
    public final synchronized void onStart() {
        StateListener o = lifecycleListener;
        if (o != null) {
            o.onStart();
        }
    }

    @Override
    public final synchronized ResultState getAdSize() {
        return adSize;
    }

    @Override
    public final synchronized void postPendingAction() {
        ReadyMarker handle = webViewListener;
        if (handle != null) {
            BrowserUtils.mainHandler.post(new RemoteCallRunnable((AdViewTracker) handle));
        }
    }

    @Override
    public final synchronized OverlayActivity getPendingOverlay() {
        return pendingOverlay;
    }

    @Override
    public final void onLayoutChanged(LayoutEvent ub1) {
        boolean z;
        synchronized (this) {
            overlayVisible = ub1.visible;
            z = overlayVisible;
        }
        setVisibleState(z);

    }

    @Override
    public final void reportStart() {
        reportAdViewed();
        HashMap hashMap = new HashMap(1);
        hashMap.put(StringDecryptor.decrypt(""), adMetadata.versionName);
        onEventWithParams(StringDecryptor.decrypt(""), hashMap);
    }

    @Override
    public final ClickUrlRewriter getConfig2() {
        return gestureDetector;
    }

    @Override
    public final MessageParser getDeviceInfo() {
        return adPayload;
    }

    @Override
    public final synchronized void setOverlayController(OverlayActivity ooo) {
        overlayController = ooo;
    }

    @Override
    public final ScrollTarget getScrollTarget() {
        return adWebViewClient;
    }

    @Override
    public final synchronized StoredItem getItem(String str) {
        Map map = jsInterfaceMap;
        if (map == null) {
            return null;
        }
        return (StoredItem) map.get(str);
    }

    @Override
    public final synchronized void setMode(int i) {
        displayMode = i;
    }

    @Override
    public final synchronized String getEmptyString() {
        return emptyString;
    }

    @Override
    public final synchronized OverlayActivity getOverlayController() {
        return overlayController;
    }

    @Override
    public final WebView getWebView() {
        return this;
    }

    @Override
    public final synchronized boolean isTouchBlocked() {
        return touchBlocked;
    }

    @Override
    public final synchronized void setInteractive(boolean z) {
        interactive = z;
    }

    @Override
    public final void onResultReady(LaunchRequest request, boolean z) {
        adWebViewClient.launchOverlayParcel(request, z);
    }

    @Override
    public final synchronized boolean isInterstitialState() {
        return isolated;
    }

    @Override
    public final synchronized void setAdSettings(AdSession3 kg) {
        adSettings = kg;
    }

    @Override
    public final synchronized void onStop() {
        StateListener o = lifecycleListener;
        if (o != null) {
            o.onStop();
        }

    }

    @Override
    public final WebViewClient getAdWebViewClient() {
        return adWebViewClient;
    }

    @Override
    public final synchronized void loadData(String str, String str2, String str3) {
        if (!isDestroyed()) {
            super.loadData(str, str2, str3);
            return;
        }
        Logger2.warn(StringDecryptor.decrypt(""));
    }

    @Override
    public final synchronized void loadDataWithBaseURL(String str, String str2, String str3, String str4, String str5) {
        if (!isDestroyed()) {
            super.loadDataWithBaseURL(str, str2, str3, str4, str5);
            return;
        }
        Logger2.warn(StringDecryptor.decrypt(""));
    }

    @Override
    public final void onJsonMessage(String str, JSONObject jSONObject) {
        onNamedMessage(str, jSONObject.toString());
    }

    @Override
    public final synchronized String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public final synchronized boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public final synchronized void setWebViewListener(ReadyMarker handle) {
        webViewListener = handle;
    }

    @Override
    public final void setClientAndDeviceInfo(
            SettingsPayload i,
            MessageParser l) {
        adResponse = i;
        adPayload = l;
    }

    @Override
    public final synchronized void setTouchHandler(JsonSource sl1) {
        touchHandler = sl1;
    }

    @Override
    public final boolean terminate(boolean z, int i) {
        destroy();
        RenderExitRecord ja = new RenderExitRecord(z, i);
        eventBus.dispatch(ja);
        eventBus.report(10003);
        return true;

    }

    @Override
    public final synchronized void setAdSize(ResultState gb) {
        adSize = gb;
        requestLayout();
    }

    @Override
    public final void setTransparentBackground() {
        setBackgroundColor(0);
    }

    @Override
    public final void setTimer(boolean z, long j) {
        HashMap hashMap = new HashMap(2);
        hashMap.put(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(z ? "" : ""));
        hashMap.put(StringDecryptor.decrypt(""), Long.toString(j));
        onEventWithParams(StringDecryptor.decrypt(""), hashMap);
    }

    // Sends a state event with one of two fixed strings. It is called from attach, detach and
    // onLayoutChanged.
    public final void setVisibleState(boolean z) {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(z ? "" : ""));
        onEventWithParams(StringDecryptor.decrypt(""), hashMap);
    }

    // Resets to View.LAYER_TYPE_NONE (0) only when the software layer was set by
    // configureRenderLayer.
    public final synchronized void resetLayerType() {
        if (softwareLayerEnabled) {
            setLayerType(0, null);
        }
        softwareLayerEnabled = false;

    }

    public final synchronized void clearJsInterfaces() {
        Map map = jsInterfaceMap;
        if (map != null) {
            for (final StoredItem item : (Collection<StoredItem>) map.values()) {
                item.release();
            }
        }
        jsInterfaceMap = null;
    }

    // loadUrl repeats the destroyed check itself, so this guard only decides which warning is
    // logged.
    public final synchronized void loadUrlIfAlive(String str) {
        if (!isDestroyed()) {
            loadUrl(str);
            return;
        }
        Logger2.warn(StringDecryptor.decrypt(""));

    }

    @Override
    public final synchronized JsonSource getTouchHandler() {
        return touchHandler;
    }

    @Override
    public final synchronized void setPendingExpanded(boolean z) {
        OverlayActivity ooo = overlayController;
        if (ooo != null) {
            ooo.updateCloseButton(adWebViewClient.hasLayoutCallback(), z);
        } else {
            touchBlocked = z;
        }

    }

    @Override
    public final synchronized void scheduleDestroy() {
        DebugLog.logVerbose(
                StringDecryptor.decrypt(""));
        releaseVisibilityCount();
        BrowserUtils.mainHandler.post(new DestroyRunnable(this));
    }

    @Override
    public final boolean isLoadingComplete() {
        return false;
    }

    @Override
    public final void setResumeRequested(boolean z) {
        resumeRequested = true;
    }

    @Override
    public final void addJsListener(
            String str, Handler2 np) {
        if (adWebViewClient != null) {
            adWebViewClient.addListener(str, np);
        }

    }

    @Override
    public final void unsupportedLoad() {
        throw null;
    }

    @Override
    public final synchronized void setOverlayMode(int i) {
        OverlayActivity ooo = overlayController;
        if (ooo != null) {
            ooo.applyOrientation(i);
        }

    }

    @Override
    public final ListenableFuture getTouchSnapshot() {
        if (touchTracker != null) {
            return touchTracker.fetchWithTimeout();
        }
        return PrimitiveFactoryHolder.fromNullable(null);
    }

    @Override
    public final synchronized void setAdListener(Marker9 hd1) {
        adListener = hd1;
    }

    @Override
    public final void onReady() {
        if (adWebViewClient != null) {
            adWebViewClient.onReady();
        }

    }

    @Override
    public final void onClose() {
        if (adWebViewClient != null) {
            adWebViewClient.onClose();
        }

    }

    @Override
    public final synchronized void setPendingOverlay(OverlayActivity ooo) {
        pendingOverlay = ooo;
    }

    @Override // android.view.View
    @TargetApi(21)
    public final void onDraw(Canvas canvas) {
        // Draws nothing once destroyed, or on API level 21 when the canvas is hardware accelerated
        // and the view is not attached to a window.
        if (isDestroyed() || Build.VERSION.SDK_INT == 21 && canvas.isHardwareAccelerated() &&
                !isAttachedToWindow()) {
            return;
        }
        super.onDraw(canvas);

    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        float axisValue = motionEvent.getAxisValue(9);
        float axisValue2 = motionEvent.getAxisValue(10);
        if (motionEvent.getActionMasked() == 8 && (axisValue > 0.0f && !canScrollVertically(-1)
                || axisValue < 0.0f && !canScrollVertically(1) || axisValue2 > 0.0f && !canScrollHorizontally(-1)
                || axisValue2 < 0.0f && !canScrollHorizontally(1))) {
            return false;
        }
        return super.onGenericMotionEvent(motionEvent);
    }

    @Override
    public final void onPause() {
        if (isDestroyed()) {
            return;
        }
        try {
            super.onPause();
        } catch (final Exception e) {
            Logger2.errorWithThrowable(StringDecryptor.decrypt(""),
                    e);
        }
    }

    @Override // android.webkit.WebView
    public final void onResume() {
        if (isDestroyed()) {
            return;
        }
        try {
            super.onResume();
        } catch (final Exception e) {
            Logger2.errorWithThrowable(StringDecryptor.decrypt(""),
                    e);
        }
    }

    @Override
    public final void setOrientation(int i) {
    }

    @Override
    public final void setTheme(int i) {
    }

    @Override
    public final void unsupportedReload() {
        throw null;
    }

    @Override
    public final void setWebViewClient(WebViewClient webViewClient) {
        super.setWebViewClient(webViewClient);
        if (webViewClient instanceof ScrollController) {
            adWebViewClient = (ScrollController) webViewClient;
        }

    }

    @Override // android.webkit.WebView
    public final void stopLoading() {
        if (isDestroyed()) {
            return;
        }
        try {
            super.stopLoading();
        } catch (final Exception e) {
            Logger2.errorWithThrowable(StringDecryptor.decrypt(""),
                    e);
        }
    }

    private void super$destroy() {
        super.destroy();
    }

    // Names of the same members in BrowserWebView / MapReceiver (one web view interface under two names).
    @Override
    public final SettingsPayload getConfig() {
        return getClientInfo();
    }

    @Override
    public final MessageParser getValue() {
        return getDeviceInfo();
    }

    @Override
    public final void setAdData(SettingsPayload payload, MessageParser parser) {
        setClientAndDeviceInfo(payload, parser);
    }

    @Override
    public final boolean isExpanded() {
        return isInterstitialState();
    }

    @Override
    public final void applyVisibilityUpdate(LayoutEvent event) {
        onLayoutChanged(event);
    }

    @Override
    public final void setState(ResultState size) {
        setAdSize(size);
    }

    @Override
    public final Marker9 getMarker() {
        return getAdListener();
    }

    @Override
    public final void setMarker(Marker9 listener) {
        setAdListener(listener);
    }

    @Override
    public final void setOverlay(OverlayActivity activity) {
        setOverlayController(activity);
    }

    @Override
    public final OverlayActivity getSecondaryOverlay() {
        return getPendingOverlay();
    }

    @Override
    public final void setSecondaryOverlay(OverlayActivity activity) {
        setPendingOverlay(activity);
    }

    @Override
    public final void setJsonSource(JsonSource source) {
        setTouchHandler(source);
    }

    @Override
    public final JsonSource getJsonSource() {
        return getTouchHandler();
    }

    @Override
    public final Context getActivityContext() {
        return getAdContext();
    }

    @Override
    public final boolean isReady() {
        return isLoadingComplete();
    }

    @Override
    public final void onMessage(String script) {
        executeJavascript(script);
    }

    @Override
    public final synchronized ReadyMarker getWebViewListener() {
        return webViewListener;
    }

    @Override
    public final void setReadyMarker(ReadyMarker listener) {
        setWebViewListener(listener);
    }

    @Override
    public final ScrollTarget getAdNavigator() {
        return adWebViewClient;
    }

    @Override
    public final void addReference(String tag, ReferenceHolder holder) {
        // Removes the matching listeners instead of adding anything.
        removeMatchingJsListeners(tag, holder);
    }

    @Override
    public final boolean applyZoom(boolean z, int i) {
        // Destroys the view through terminate.
        return terminate(z, i);
    }

    @Override
    public final AdSession3 getClientState() {
        return getAdSettings();
    }

    @Override
    public final void setClientState(AdSession3 session) {
        setAdSettings(session);
    }

    @Override
    public final void putAction(String tag, Handler2 handler) {
        addJsListener(tag, handler);
    }

    @Override
    public final void setAction(String tag, Handler2 handler) {
        // Removes the handler instead of registering it.
        removeJsListener(tag, handler);
    }

    @Override
    public final ListenableFuture getHandle() {
        return getTouchSnapshot();
    }

    @Override
    public final ListenableFuture getState() {
        return getTouchSnapshot();
    }

    @Override
    public final void loadContent(String host, String path, String mount) {
        setBaseUrlSafe(host, path, mount);
    }

    @Override
    public final void loadInlineContent(String data, String mimeType, String encoding) {
        // Arguments pass through in order, so data becomes the base URL, mimeType the HTML to load
        // and encoding the unused third value.
        setBaseUrlSafe(data, mimeType, encoding);
    }

    @Override
    public final int getColor() {
        // Returns the measured height.
        return getHeight2();
    }

    @Override
    public final String getSubtitle() {
        return getBaseUrlValue();
    }

    @Override
    public final String getRequestId() {
        return getEmptyString();
    }

    @Override
    public final boolean isViewable() {
        return isVisible();
    }

    @Override
    public final boolean isFinished() {
        return isDestroyed();
    }

    @Override
    public final boolean isAttached() {
        return isInterstitialState();
    }

    @Override
    public final void setAttached(boolean attached) {
        setExpanded(attached);
    }

    @Override
    public final boolean hasLoaded() {
        return isInteractive();
    }

    @Override
    public final boolean isPaused() {
        return isTouchBlocked();
    }

    @Override
    public final void setInteractionEnabled(boolean enabled) {
        setInteractive(enabled);
    }

    @Override
    public final void setHardwareLayer(boolean enabled) {
        setOverlayTransparent(enabled);
    }

    @Override
    public final void setRunning(boolean running) {
        setVisible(running);
    }

    @Override
    public final void setAllowed(boolean allowed) {
        // Sets the client's isDestroyed flag only, and does not destroy the view.
        setOverlayFlag(allowed);
    }

    @Override
    public final void setFeatureEnabled(boolean enabled) {
        updateVisibilityCount(enabled);
    }

    @Override
    public final void setOptionEnabled(boolean enabled) {
        setPendingExpanded(enabled);
    }

    @Override
    public final void clear() {
        setTransparentBackground();
    }

    @Override
    public final void release() {
        // Only schedules the deferred destroy: the listener, overlay and cache teardown in destroy
        // does not run on this path.
        scheduleDestroy();
    }

    @Override
    public final void onShown() {
        reportStart();
    }

    @Override
    public final void onHidden() {
        // Reports through reportAdLoaded, including the one-time creation of the reload trace
        // record.
        reportAdLoaded();
    }

    @Override
    public final void invalidateState() {
        postPendingAction();
    }

    @Override
    public final void reset() {
        // Marks the layout watcher pending, as resumeBridge does.
        resumeBridge();
    }

    @Override
    public final void clearState() {
        ensureLazyJsChannel();
    }

    @Override
    public final void stop() {
        unsupportedReload();
    }

    @Override
    public final void setContentWidth(int width) {
        setPosition(width);
    }

    @Override
    public final TraceFrame getEventReporter() {
        return getNavigator();
    }

    @Override
    public final ResultState getResultState() {
        return getAdSize();
    }

    @Override
    public final void setRefreshInterval(int interval) {
        // Stores the value as the display mode returned by getDisplayMode.
        setMode(interval);
    }
}
