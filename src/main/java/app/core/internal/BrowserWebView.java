package app.core.internal;

import ads.banner.internal.Listener;
import ads.overlay.LaunchRequest;
import ads.overlay.OverlayActivity;
import ads.webview.client.ClientPair;
import com.google.common.util.concurrent.ListenableFuture;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.annotation.Nullable;
import java.util.Map;
import org.json.JSONObject;

/** The ad web view as the SDK sees it; WebViewWrapper forwards it to the wrapped view. */
public interface BrowserWebView extends EventListener7, Listener, OverlayClosable {
    ViewContext getViewContext();

    ClickUrlRewriter getConfig2();

    ScopedRegistry getLayout();

    StoredItem getItem(String name);

    void putItem(String name, StoredItem item);

    TraceFrame getNavigator();

    ScrollTarget getAdNavigator();

    Marker9 getAdListener();

    default Marker9 getAdLoader() {
        return getAdListener();
    }

    void setAdListener(Marker9 listener);

    void setAdSize(ResultState size);

    void setVisible(boolean visible);

    boolean isVisible();

    void addJsListener(String listenerName, Handler2 adListener);

    default void registerAction(String listenerName, Handler2 adListener) {
        addJsListener(listenerName, adListener);
    }

    default void putEntry(String listenerName, Handler2 adListener) {
        addJsListener(listenerName, adListener);
    }

    void removeJsListener(String listenerName, Handler2 adListener);

    void removeMatchingJsListeners(String listenerName, ReferenceHolder holder);

    /** Removes the handlers the matcher accepts: those bound around its handler (as removeMatchingJsListeners). */
    default void removeEventHandlers(String listenerName, HandlerMatcher matcher) {
        removeMatchingJsListeners(listenerName, new ReferenceHolder(matcher.handler));
    }

    void setPosition(int color);

    void ensureLazyJsChannel();

    SignalStore getAdSourceInfo();

    void setTouchHandler(@Nullable JsonSource handler);

    @Nullable
    JsonSource getTouchHandler();

    default JsonSource getJsonSource() {
        return getTouchHandler();
    }

    @Nullable
    Activity getActivity();

    Context getContext();

    ViewParent getParent();

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    int getMeasuredHeight();

    int getMeasuredWidth();

    void setBackgroundColor(int color);

    boolean isDestroyed();

    int getColor();

    int getWidth2();

    ListenableFuture getTouchSnapshot();

    ResultState getResultState();

    void setTransparentBackground();

    void updateVisibilityCount(boolean visible);

    PlaybackParams getCurrentItem();

    void setCurrentItem(PlaybackParams params);

    AdSession3 getAdSettings();

    void setAdSettings(AdSession3 settings);

    void onReady();

    void onClose();

    ClientPair getSession();

    void setInteractive(boolean enabled);

    boolean isInteractive();

    View getView();

    void loadUrl(String url);

    void setContext(Context context);

    void setOverlayFlag(boolean overlayFlag);

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    void onMessage(String script);

    void onEvent(String name, JSONObject json);

    void onEventWithParams(String name, Map params);

    void resumeBridge();

    void onFlagChanged(boolean enabled, int value, boolean immediate);

    void onNamedMessage(String listenerName, String valueJson);

    void onJsonMessage(String name, JSONObject json);

    void onRecordChanged(String listenerName, String denyReason, int w);

    void onDetailsChanged(boolean enabled, int code, String message, String url, boolean immediate);

    void onStatusChanged(boolean enabled, int code, String message, boolean flag, boolean immediate);

    void onResultReady(LaunchRequest request, boolean immediate);

    void applyVisibilityUpdate(LayoutEvent event);

    ListenableFuture getState();

    void loadData(String data, String mimeType, String encoding);

    void loadInlineContent(String data, String mimeType, @Nullable String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void clearState();

    void refresh();

    boolean isLoadingComplete();

    void setResumeRequested(boolean requested);

    void setAdData(SettingsPayload payload, MessageParser parser);

    SettingsPayload getConfig();

    void reportAdLoaded();

    void reportErrorCode(int errorCode);

    void reportAdViewed();

    MessageParser getValue();

    void setOrientation(int o);

    void setTheme(int t);

    void setTimer(boolean visible, long value);

    void setMode(int mode);

    void setExpanded(boolean expanded);

    boolean isExpanded();

    int getHeight2();

    ReadyMarker getWebViewListener();

    void setWebViewListener(ReadyMarker listener);

    /** Registers the view tracker as this web view's listener (the name AdViewTracker calls). */
    default void register(ReadyMarker listener) {
        setWebViewListener(listener);
    }

    Context getAdContext();

    void destroy();

    void scheduleDestroy();

    WebView getWebView();

    boolean terminate(boolean e, int i);

    void setWebViewClient(WebViewClient client);

    WebViewClient getWebViewClient();

    void setWebChromeClient(WebChromeClient client);

    void setOverlayMode(int mode);

    OverlayActivity getOverlayController();

    void setOverlayController(OverlayActivity overlay);

    OverlayActivity getPendingOverlay();

    void setPendingOverlay(OverlayActivity overlay);

    void setPendingExpanded(boolean b);

    void setOverlayTransparent(boolean previewRetained);

    boolean canGoBack();

    void goBack();

    void unsupportedLoad();

    void unsupportedReload();

    String getTitle();

    String getSubtitle();

    String getBaseUrl();

    boolean isTouchBlocked();

    void onCloseWithParam();

    VersionParcelable getAdConfig();

    boolean isInterstitialState();

    default void dispatchEvent(String name, Map params) {
        onEventWithParams(name, params);
    }

    default ScrollTarget getClient() {
        return getAdNavigator();
    }

    default ScrollTarget getViewClient() {
        return getAdNavigator();
    }

    default ScrollTarget getCompositeListener() {
        return getAdNavigator();
    }

    default ScrollTarget getScrollController() {
        return getAdNavigator();
    }

    default ScrollTarget getAdClient() {
        return getAdNavigator();
    }

    // View measures; both implementers (AdWebView2, WebViewWrapper) are views, and MapReceiver declares them too.
    int getWidth();

    int getHeight();

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void getLocationOnScreen(int[] dest);

    default ResultState getLayoutSize() {
        return getResultState();
    }

    android.view.ViewGroup.LayoutParams getLayoutParams();

    default void setResultState(ResultState size) {
        setAdSize(size);
    }

    // The overlay (ViewSwapper) takes the view from its host and later restores getAdContext / setOverlayTransparent(false).
    default Context getHostContext() {
        return getAdContext();
    }

    // ScrollController's names for members above.
    default ClickUrlRewriter getClickRewriter() {
        return getConfig2();
    }

    default SignalStore getSignalStore() {
        return getAdSourceInfo();
    }

    default boolean isWebViewDestroyed() {
        return isDestroyed();
    }

    default boolean handleRenderProcessGone(boolean didCrash, int rendererPriority) {
        return terminate(didCrash, rendererPriority);
    }

    default OverlayActivity getOverlayHolder() {
        return getOverlayController();
    }
}
