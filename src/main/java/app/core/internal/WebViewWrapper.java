/*
 * Wraps a BrowserWebView in a FrameLayout so it can be placed and torn down as one view, and
 * forwards nearly every MapReceiver call to the wrapped view. The constructor adds the web view as
 * its child and builds a ViewContext that tracks a custom video view shown over it. setPosition,
 * onPause and scheduleDestroy act on that video view as well as, or instead of, calling the
 * delegate. Some behaviour is switched by Boolean and Integer flags read from
 * ParcelHolder.instance.parcelHelpers. An AtomicBoolean lets terminate run its teardown at most
 * once.
 */
package app.core.internal;

import ads.banner.internal.Listener;
import ads.banner.internal.ParcelHolder;
import ads.overlay.LaunchRequest;
import ads.overlay.OverlayActivity;
import ads.webview.client.AppContainer;
import ads.webview.client.ClientPair;
import app.ads.browser.util.BrowserUtils;
import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;
import app.ads.browser.util.DebugLog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class WebViewWrapper extends FrameLayout implements MapReceiver {
    /**
     * The wrapped web view. Various calls also cast it to AdWebView2, WebView and MapReceiver, so
     * those calls fail with ClassCastException unless the object is each of these types.
     */
    public final BrowserWebView delegate;
    /**
     * Its current field holds the custom video view, or null when none is showing, and its
     * container field is the view that holds that video view.
     */
    public final ViewContext helper;
    /**
     * Set by the first terminate call; isLoadingComplete reports it.
     */
    public final AtomicBoolean finished = new AtomicBoolean();

    /**
     * Takes its Context from the web view and builds the ViewContext from the AdWebView2's
     * application context, passing this wrapper as both of the other arguments. It then adds the
     * web view as its only child.
     */
    public WebViewWrapper(BrowserWebView webView) {
        super(webView.getContext());
        this.delegate = webView;
        this.helper = new ViewContext(((AdWebView2) webView).contextWrapper.appContext, this, this);
        addView((View) webView);
    }

    /**
     * Returns the same ViewContext for the wrapper's whole life.
     */
    @Override
    public ViewContext getViewContext() {
        return this.helper;
    }

    /** Adds a JavaScript bridge object to the wrapped web view under the name (the form ViewLoaderFactory calls). */
    public void addJavascriptInterface(String name, Object bridge) {
        ((WebView) this.delegate).addJavascriptInterface(bridge, name);
    }

    @Override
    public ClickUrlRewriter getConfig2() {
        return this.delegate.getConfig2();
    }

    @Override
    public ScopedRegistry getLayout() {
        return this.delegate.getLayout();
    }

    /**
     * Named items live on the delegate and the wrapper keeps no store of its own, so getItem and
     * putItem see the same storage the delegate uses.
     */
    @Override
    public StoredItem getItem(String name) {
        return this.delegate.getItem(name);
    }

    @Override
    public void putItem(String name, StoredItem item) {
        this.delegate.putItem(name, item);
    }

    @Override
    public TraceFrame getNavigator() {
        return this.delegate.getNavigator();
    }

    /**
     * Reads the AdWebView2 field directly instead of calling a delegate method; getScrollTarget
     * further down asks the delegate through MapReceiver instead.
     */
    @Override
    public ScrollTarget getAdNavigator() {
        return ((AdWebView2) this.delegate).adWebViewClient;
    }

    @Override
    public Marker9 getAdListener() {
        return this.delegate.getAdListener();
    }

    @Override
    public void setAdListener(Marker9 listener) {
        this.delegate.setAdListener(listener);
    }

    @Override
    public void setAdSize(ResultState size) {
        this.delegate.setAdSize(size);
    }

    @Override
    public void setVisible(boolean visible) {
        this.delegate.setVisible(visible);
    }

    @Override
    public boolean isVisible() {
        return this.delegate.isVisible();
    }

    /**
     * Overrides View's method without calling super, so the listener lands on the delegate and the
     * wrapper itself keeps none; setOnTouchListener below does the same.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.delegate.setOnClickListener(listener);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        this.delegate.setOnTouchListener(listener);
    }

    /**
     * JavaScript listener registrations are held by the delegate; these three methods only pass on
     * the name and the handler.
     */
    @Override
    public void addJsListener(String listenerName, Handler2 adListener) {
        this.delegate.addJsListener(listenerName, adListener);
    }

    @Override
    public void removeJsListener(String listenerName, Handler2 adListener) {
        this.delegate.removeJsListener(listenerName, adListener);
    }

    @Override
    public void removeMatchingJsListeners(String listenerName, ReferenceHolder holder) {
        this.delegate.removeMatchingJsListeners(listenerName, holder);
    }

    /**
     * Paints the given color onto both the container and the background of the custom video view,
     * but only when one is showing and TINT_CUSTOM_VIEW is true; otherwise the call does nothing.
     * The delegate is not touched.
     */
    @Override
    public void setPosition(int color) {
        CustomVideoView customView = this.helper.current;
        if (customView != null && ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.TINT_CUSTOM_VIEW)).booleanValue()) {
            customView.container.setBackgroundColor(color);
            customView.background.setBackgroundColor(color);
        }
    }

    @Override
    public void ensureLazyJsChannel() {
        this.delegate.ensureLazyJsChannel();
    }

    @Override
    public SignalStore getAdSourceInfo() {
        return this.delegate.getAdSourceInfo();
    }

    /**
     * May return null; setTouchHandler below accepts null as well.
     */
    @Override
    @Nullable
    public JsonSource getTouchHandler() {
        return this.delegate.getTouchHandler();
    }

    @Override
    public void setTouchHandler(@Nullable JsonSource handler) {
        this.delegate.setTouchHandler(handler);
    }

    @Override
    public boolean isDestroyed() {
        return this.delegate.isDestroyed();
    }

    /**
     * Returns a measured height: the delegate's when USE_DELEGATE_SIZE is true, otherwise the
     * wrapper's own. Either one is 0 before the first measure pass.
     */
    @Override
    public int getColor() {
        return ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_DELEGATE_SIZE)).booleanValue() ? this.delegate.getMeasuredHeight() : getMeasuredHeight();
    }

    /**
     * Uses the same flag choice for width. With the delegate measured at 320 inside a wrapper
     * measured at 360, this returns 320 when the flag is on and 360 when it is off.
     */
    @Override
    public int getWidth2() {
        return ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_DELEGATE_SIZE)).booleanValue() ? this.delegate.getMeasuredWidth() : getMeasuredWidth();
    }

    /**
     * Returns the delegate's future as it is; the wrapper adds no callbacks of its own.
     */
    @Override
    public ListenableFuture getTouchSnapshot() {
        return this.delegate.getTouchSnapshot();
    }

    @Override
    public ResultState getResultState() {
        return this.delegate.getResultState();
    }

    /**
     * Color 0 is fully transparent in ARGB. Both the wrapper and the delegate are cleared so that
     * neither draws a background behind the page.
     */
    @Override
    public void setTransparentBackground() {
        setBackgroundColor(0);
        this.delegate.setBackgroundColor(0);
    }

    @Override
    public void updateVisibilityCount(boolean visible) {
        this.delegate.updateVisibilityCount(visible);
    }

    @Override
    public PlaybackParams getCurrentItem() {
        return this.delegate.getCurrentItem();
    }

    @Override
    public void setCurrentItem(PlaybackParams params) {
        this.delegate.setCurrentItem(params);
    }

    @Override
    public AdSession3 getAdSettings() {
        return this.delegate.getAdSettings();
    }

    @Override
    public void setAdSettings(AdSession3 settings) {
        this.delegate.setAdSettings(settings);
    }

    @Override
    public void onReady() {
        Listener listener = this.delegate;
        if (listener != null) {
            listener.onReady();
        }
    }

    @Override
    public void onClose() {
        OverlayClosable closable = this.delegate;
        if (closable != null) {
            closable.onClose();
        }
    }

    @Override
    public ClientPair getSession() {
        return this.delegate.getSession();
    }

    @Override
    public void setInteractive(boolean enabled) {
        this.delegate.setInteractive(enabled);
    }

    @Override
    public boolean isInteractive() {
        return this.delegate.isInteractive();
    }

    /**
     * Returns the wrapper rather than the delegate, so whoever adds this view to a layout also
     * brings along any label added by unsupportedLoad.
     */
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void loadUrl(String url) {
        this.delegate.loadUrl(url);
    }

    /**
     * Changes only the delegate's context; the wrapper FrameLayout keeps the context it was built
     * with.
     */
    @Override
    public void setContext(Context context) {
        this.delegate.setContext(context);
    }

    @Override
    public void setOverlayFlag(boolean overlayFlag) {
        this.delegate.setOverlayFlag(overlayFlag);
    }

    /**
     * Acts on the custom video view, when one is showing, before pausing the delegate.
     */
    @Override
    public void onPause() {
        ViewContext viewContext = this.helper;
        Objects.requireNonNull(viewContext);
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        CustomVideoView customView = viewContext.current;
        if (customView != null) {
            VideoPlayerView player = customView.player;
            if (player != null) {
                player.start();
            }
        }
        this.delegate.onPause();
    }

    @Override
    public void onResume() {
        this.delegate.onResume();
    }

    @Override
    public void onStart() {
        this.delegate.onStart();
    }

    @Override
    public void onStop() {
        this.delegate.onStop();
    }

    /**
     * Runs the string as script in the page through AdWebView2.executeJavascript.
     */
    @Override
    public void onMessage(String script) {
        ((AdWebView2) this.delegate).executeJavascript(script);
    }

    @Override
    public void onEvent(String name, JSONObject json) {
        this.delegate.onEvent(name, json);
    }

    @Override
    public void onEventWithParams(String name, Map params) {
        this.delegate.onEventWithParams(name, params);
    }

    @Override
    public void resumeBridge() {
        this.delegate.resumeBridge();
    }

    @Override
    public void onFlagChanged(boolean enabled, int value, boolean immediate) {
        this.delegate.onFlagChanged(enabled, value, immediate);
    }

    @Override
    public void onNamedMessage(String listenerName, String valueJson) {
        this.delegate.onNamedMessage(StringDecryptor.decrypt(""), valueJson);
    }

    /**
     * Serializes the JSON object with toString and passes the text to the two-argument
     * onNamedMessage of the AdWebView2 under the given name.
     */
    @Override
    public void onJsonMessage(String name, JSONObject json) {
        String valueJson = json.toString();
        ((AdWebView2) this.delegate).onNamedMessage(name, valueJson);
    }

    @Override
    public void onRecordChanged(String listenerName, String denyReason, int w) {
        this.delegate.onRecordChanged(listenerName, denyReason, 14);
    }

    @Override
    public void onDetailsChanged(boolean enabled, int code, String message, String url, boolean immediate) {
        this.delegate.onDetailsChanged(enabled, code, message, url, immediate);
    }

    @Override
    public void onStatusChanged(boolean enabled, int code, String message, boolean flag, boolean immediate) {
        this.delegate.onStatusChanged(enabled, code, message, flag, immediate);
    }

    @Override
    public void onResultReady(LaunchRequest request, boolean immediate) {
        this.delegate.onResultReady(request, immediate);
    }

    @Override
    public void applyVisibilityUpdate(LayoutEvent event) {
        this.delegate.applyVisibilityUpdate(event);
    }

    @Override
    public ListenableFuture getState() {
        return this.delegate.getState();
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        this.delegate.loadData(data, StringDecryptor.decrypt(""), encoding);
    }

    @Override
    public void loadInlineContent(String data, String mimeType, @Nullable String encoding) {
        this.delegate.loadInlineContent(data, mimeType, null);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        this.delegate.loadDataWithBaseURL(baseUrl, data, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), null);
    }

    @Override
    public void clearState() {
        this.delegate.clearState();
    }

    @Override
    public void refresh() {
        this.delegate.refresh();
    }

    /**
     * Reads the local flag set by terminate, not any state of the delegate; isFinished, by
     * contrast, asks the delegate.
     */
    @Override
    public boolean isLoadingComplete() {
        return this.finished.get();
    }

    @Override
    public void setResumeRequested(boolean requested) {
        this.delegate.setResumeRequested(true);
    }

    @Override
    public void setAdData(SettingsPayload payload, MessageParser parser) {
        this.delegate.setAdData(payload, parser);
    }

    @Override
    public SettingsPayload getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public void reportAdLoaded() {
        this.delegate.reportAdLoaded();
    }

    @Override
    public void reportErrorCode(int errorCode) {
        this.delegate.reportErrorCode(errorCode);
    }

    @Override
    public void reportAdViewed() {
        this.delegate.reportAdViewed();
    }

    @Override
    public MessageParser getValue() {
        return this.delegate.getValue();
    }

    @Override
    public void setOrientation(int o) {
    }

    @Override
    public void setTheme(int t) {
    }

    @Override
    public void setTimer(boolean visible, long value) {
        this.delegate.setTimer(visible, value);
    }

    @Override
    public void setMode(int mode) {
        this.delegate.setMode(mode);
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.delegate.setExpanded(expanded);
    }

    @Override
    public boolean isExpanded() {
        return this.delegate.isExpanded();
    }

    @Override
    public int getHeight2() {
        return this.delegate.getHeight2();
    }

    @Override
    public ReadyMarker getWebViewListener() {
        return this.delegate.getWebViewListener();
    }

    @Override
    public void setWebViewListener(ReadyMarker listener) {
        this.delegate.setWebViewListener(listener);
    }

    @Override
    @Nullable
    public Activity getActivity() {
        return this.delegate.getActivity();
    }

    @Override
    public Context getAdContext() {
        return this.delegate.getAdContext();
    }

    /**
     * Without ad settings the delegate is destroyed at once. Otherwise a PublishTask for those
     * settings is posted to BrowserUtils.mainHandler first, and the delegate's destroy follows
     * after DESTROY_DELAY_MS milliseconds. With a delay of 500, destroy runs about 500 ms after
     * the publish task is queued. Both calls go to the same handler, so the publish task stays
     * ahead of destroy even when the delay is 0.
     */
    @Override
    public void destroy() {
        AdSession3 adSettings = getAdSettings();
        if (adSettings == null) {
            this.delegate.destroy();
            return;
        }
        Handler handler = BrowserUtils.mainHandler;
        handler.post(new PublishTask(adSettings));
        // The delay is read from the flag store as an Integer and unboxed, so a null value would
        // throw here.
        handler.postDelayed(this.delegate::destroy, ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.DESTROY_DELAY_MS)).intValue());
    }

    /**
     * Tears down the custom video view before the delegate is touched. It stops the progress
     * monitor, releases the player if there is one, clears keep-screen-on and detaches the video
     * view from the ViewContext container. Only then does the delegate schedule its own
     * destruction.
     */
    @Override
    public void scheduleDestroy() {
        ViewContext viewContext = this.helper;
        Objects.requireNonNull(viewContext);
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        CustomVideoView customView = viewContext.current;
        if (customView != null) {
            customView.progressMonitor.stop();
            VideoPlayerView player = customView.player;
            if (player != null) {
                player.release();
            }
            customView.clearKeepScreenOn();
            viewContext.container.removeView(viewContext.current);
            // Clearing current is what makes later setPosition and onPause calls skip the video
            // view.
            viewContext.current = null;
        }
        this.delegate.scheduleDestroy();
    }

    /**
     * This cast fails with ClassCastException if the delegate is not an android WebView.
     */
    @Override
    public WebView getWebView() {
        return (WebView) this.delegate;
    }

    /**
     * Only the first call, the one that flips finished from false to true, goes further; every
     * later call returns true at once. The BLOCK_TERMINATE check comes after the flag is set, so a
     * call blocked by it still leaves isLoadingComplete true. When it is allowed, the delegate is
     * removed from its parent ViewGroup before its own terminate runs, and true is returned. After
     * construction that parent is this wrapper.
     */
    @Override
    public boolean terminate(boolean e, int i) {
        if (!this.finished.compareAndSet(false, true)) {
            return true;
        }
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.BLOCK_TERMINATE)).booleanValue()) {
            return false;
        }
        if (this.delegate.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.delegate.getParent()).removeView((View) this.delegate);
        }
        this.delegate.terminate(e, i);
        return true;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        this.delegate.setWebViewClient(client);
    }

    @Override
    public WebViewClient getWebViewClient() {
        return this.delegate.getWebViewClient();
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        this.delegate.setWebChromeClient(client);
    }

    @Override
    public void setOverlayMode(int mode) {
        this.delegate.setOverlayMode(mode);
    }

    @Override
    public OverlayActivity getOverlayController() {
        return this.delegate.getOverlayController();
    }

    @Override
    public void setOverlayController(OverlayActivity overlay) {
        this.delegate.setOverlayController(overlay);
    }

    @Override
    public OverlayActivity getPendingOverlay() {
        return this.delegate.getPendingOverlay();
    }

    @Override
    public void setPendingOverlay(OverlayActivity overlay) {
        this.delegate.setPendingOverlay(overlay);
    }

    @Override
    public void setPendingExpanded(boolean b) {
        this.delegate.setPendingExpanded(b);
    }

    @Override
    public void setOverlayTransparent(boolean previewRetained) {
        this.delegate.setOverlayTransparent(previewRetained);
    }

    @Override
    public boolean canGoBack() {
        return this.delegate.canGoBack();
    }

    @Override
    public void goBack() {
        this.delegate.goBack();
    }

    /**
     * Overlays a label with the app's name on top of the page. The text is 15 sp and opaque white
     * (-1 is 0xFFFFFFFF), with 5 px side padding, on a rectangle (shape 0) with 8 px rounded
     * corners.
     */
    @Override
    public void unsupportedLoad() {
        TextView textView = new TextView(getContext());
        BrowserUtils serverConfig = AppContainer.INSTANCE.browserUtils;
        textView.setText(BrowserUtils.getAppLabel());
        textView.setTextSize(15.0f);
        textView.setTextColor(-1);
        textView.setPadding(5, 0, 5, 0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(-12303292);
        gradientDrawable.setCornerRadius(8.0f);
        textView.setBackground(gradientDrawable);
        // -2 by -2 is WRAP_CONTENT in both directions and gravity 49 is TOP | CENTER_HORIZONTAL
        // (48 | 1), so the label sits at the top center; bringChildToFront then draws it above the
        // web view.
        addView(textView, new FrameLayout.LayoutParams(-2, -2, 49));
        bringChildToFront(textView);
    }

    /**
     * Passes an event to the delegate's onEventWithParams with three parameters, each turned into
     * text with String.valueOf: the mute state, the current volume and the display scale for the
     * delegate's context. A muted device gives "true" for the first one.
     */
    @Override
    public void unsupportedReload() {
        HashMap map = new HashMap(3);
        AppContainer services = AppContainer.INSTANCE;
        map.put(StringDecryptor.decrypt(""), String.valueOf(services.volumeReader.isMuted()));
        map.put(StringDecryptor.decrypt(""), String.valueOf(services.volumeReader.getVolume()));
        map.put(StringDecryptor.decrypt(""), String.valueOf(BrowserUtils.getScale(((AdWebView2) this.delegate).getContext())));
        ((AdWebView2) this.delegate).onEventWithParams(StringDecryptor.decrypt(""), map);
    }

    @Override
    public String getTitle() {
        return this.delegate.getTitle();
    }

    @Override
    public String getSubtitle() {
        return this.delegate.getSubtitle();
    }

    @Override
    public String getBaseUrl() {
        return this.delegate.getBaseUrl();
    }

    @Override
    public boolean isTouchBlocked() {
        return this.delegate.isTouchBlocked();
    }

    @Override
    public void onCloseWithParam() {
        OverlayClosable closable = this.delegate;
        if (closable != null) {
            closable.onCloseWithParam();
        }
    }

    @Override
    public VersionParcelable getAdConfig() {
        return this.delegate.getAdConfig();
    }

    @Override
    public boolean isInterstitialState() {
        return this.delegate.isInterstitialState();
    }
    // MapReceiver (the same web view interface under its second name): handed on to the wrapped AdWebView2.
    @Override
    public boolean hasLoaded() {
        // Each method below casts the delegate to MapReceiver at the point of the call, so a
        // delegate that does not implement it makes these calls throw ClassCastException.
        return ((MapReceiver) this.delegate).hasLoaded();
    }

    @Override
    public SettingsPayload getClientInfo() {
        return ((MapReceiver) this.delegate).getClientInfo();
    }

    @Override
    public Marker9 getMarker() {
        return ((MapReceiver) this.delegate).getMarker();
    }

    @Override
    public TraceFrame getEventReporter() {
        return ((MapReceiver) this.delegate).getEventReporter();
    }

    @Override
    public AdSession3 getClientState() {
        return ((MapReceiver) this.delegate).getClientState();
    }

    @Override
    public void setAllowed(boolean allowed) {
        ((MapReceiver) this.delegate).setAllowed(allowed);
    }

    @Override
    public boolean isReady() {
        return ((MapReceiver) this.delegate).isReady();
    }

    @Override
    public ResultState getAdSize() {
        return ((MapReceiver) this.delegate).getAdSize();
    }

    @Override
    public MessageParser getDeviceInfo() {
        return ((MapReceiver) this.delegate).getDeviceInfo();
    }

    @Override
    public void setOverlay(OverlayActivity activity) {
        ((MapReceiver) this.delegate).setOverlay(activity);
    }

    @Override
    public ScrollTarget getScrollTarget() {
        return ((MapReceiver) this.delegate).getScrollTarget();
    }

    @Override
    public void setRunning(boolean running) {
        ((MapReceiver) this.delegate).setRunning(running);
    }

    @Override
    public OverlayActivity getSecondaryOverlay() {
        return ((MapReceiver) this.delegate).getSecondaryOverlay();
    }

    @Override
    public Context getActivityContext() {
        return ((MapReceiver) this.delegate).getActivityContext();
    }

    @Override
    public boolean isPaused() {
        return ((MapReceiver) this.delegate).isPaused();
    }

    @Override
    public void setAttached(boolean attached) {
        ((MapReceiver) this.delegate).setAttached(attached);
    }

    @Override
    public boolean isAttached() {
        return ((MapReceiver) this.delegate).isAttached();
    }

    @Override
    public void setFeatureEnabled(boolean enabled) {
        ((MapReceiver) this.delegate).setFeatureEnabled(enabled);
    }

    @Override
    public void setClientState(AdSession3 client) {
        ((MapReceiver) this.delegate).setClientState(client);
    }

    @Override
    public void putAction(String tag, Handler2 action) {
        ((MapReceiver) this.delegate).putAction(tag, action);
    }

    @Override
    public String getRequestId() {
        return ((MapReceiver) this.delegate).getRequestId();
    }

    /**
     * Asks the delegate and does not read the local finished flag that terminate sets.
     */
    @Override
    public boolean isFinished() {
        return ((MapReceiver) this.delegate).isFinished();
    }

    @Override
    public void reset() {
        ((MapReceiver) this.delegate).reset();
    }

    @Override
    public void setReadyMarker(ReadyMarker listener) {
        ((MapReceiver) this.delegate).setReadyMarker(listener);
    }

    @Override
    public void setClientAndDeviceInfo(SettingsPayload clientInfo, MessageParser deviceInfo) {
        ((MapReceiver) this.delegate).setClientAndDeviceInfo(clientInfo, deviceInfo);
    }

    @Override
    public void setJsonSource(JsonSource refreshInterval) {
        ((MapReceiver) this.delegate).setJsonSource(refreshInterval);
    }

    @Override
    public boolean applyZoom(boolean zoomed, int scrollAmount) {
        return ((MapReceiver) this.delegate).applyZoom(zoomed, scrollAmount);
    }

    @Override
    public void setState(ResultState data) {
        ((MapReceiver) this.delegate).setState(data);
    }

    @Override
    public void onShown() {
        ((MapReceiver) this.delegate).onShown();
    }

    @Override
    public void loadContent(String host, String path, String mount) {
        ((MapReceiver) this.delegate).loadContent(host, path, mount);
    }

    @Override
    public void onHidden() {
        ((MapReceiver) this.delegate).onHidden();
    }

    @Override
    public void setOptionEnabled(boolean enabled) {
        ((MapReceiver) this.delegate).setOptionEnabled(enabled);
    }

    @Override
    public JsonSource getJsonSource() {
        return ((MapReceiver) this.delegate).getJsonSource();
    }

    @Override
    public void setHardwareLayer(boolean layerHardware) {
        ((MapReceiver) this.delegate).setHardwareLayer(layerHardware);
    }

    @Override
    public void clear() {
        ((MapReceiver) this.delegate).clear();
    }

    @Override
    public void addReference(String tag, ReferenceHolder messageType) {
        ((MapReceiver) this.delegate).addReference(tag, messageType);
    }

    @Override
    public boolean isViewable() {
        return ((MapReceiver) this.delegate).isViewable();
    }

    @Override
    public void setInteractionEnabled(boolean enabled) {
        ((MapReceiver) this.delegate).setInteractionEnabled(enabled);
    }

    @Override
    public void setAction(String tag, Handler2 owner) {
        ((MapReceiver) this.delegate).setAction(tag, owner);
    }

    @Override
    public void release() {
        ((MapReceiver) this.delegate).release();
    }

    @Override
    public void setContentWidth(int width) {
        ((MapReceiver) this.delegate).setContentWidth(width);
    }

    @Override
    public ListenableFuture getHandle() {
        return ((MapReceiver) this.delegate).getHandle();
    }

    @Override
    public void setMarker(Marker9 executor) {
        ((MapReceiver) this.delegate).setMarker(executor);
    }

    @Override
    public void setRefreshInterval(int refreshIntervalMillis) {
        ((MapReceiver) this.delegate).setRefreshInterval(refreshIntervalMillis);
    }

    @Override
    public void stop() {
        ((MapReceiver) this.delegate).stop();
    }

    @Override
    public void setSecondaryOverlay(OverlayActivity activity) {
        ((MapReceiver) this.delegate).setSecondaryOverlay(activity);
    }

    @Override
    public void invalidateState() {
        ((MapReceiver) this.delegate).invalidateState();
    }

    @Override
    public WebViewClient getAdWebViewClient() {
        return ((MapReceiver) this.delegate).getAdWebViewClient();
    }

    /**
     * Goes through MapReceiver, whereas getBaseUrl above calls the BrowserWebView method; both
     * reach the same delegate object.
     */
    @Override
    public String getBaseUrlValue() {
        return ((MapReceiver) this.delegate).getBaseUrlValue();
    }

    @Override
    public int getDisplayMode() {
        return ((MapReceiver) this.delegate).getDisplayMode();
    }

    @Override
    public String getEmptyString() {
        return ((MapReceiver) this.delegate).getEmptyString();
    }

    @Override
    public void postPendingAction() {
        ((MapReceiver) this.delegate).postPendingAction();
    }

    @Override
    public void reportStart() {
        ((MapReceiver) this.delegate).reportStart();
    }

    @Override
    public void setBaseUrlSafe(String url, String html, String extra) {
        ((MapReceiver) this.delegate).setBaseUrlSafe(url, html, extra);
    }

    /**
     * This one-argument overload is passed on unchanged; the two-argument onNamedMessage above
     * goes through the BrowserWebView method instead.
     */
    @Override
    public void onNamedMessage(String name) {
        ((MapReceiver) this.delegate).onNamedMessage(name);
    }

    /**
     * Passes the LayoutEvent on through MapReceiver; applyVisibilityUpdate above takes a
     * LayoutEvent through the BrowserWebView interface.
     */
    @Override
    public void onLayoutChanged(LayoutEvent event) {
        ((MapReceiver) this.delegate).onLayoutChanged(event);
    }
}
