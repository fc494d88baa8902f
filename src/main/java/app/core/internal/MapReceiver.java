/*
 * Contract for a WebView-backed surface that merges four parent interfaces and adds view and
 * WebView operations. It also declares accessors and setters for overlays, client and device info,
 * size, session and lifecycle flags. Methods marked @Override restate members of the parent
 * interfaces, so all of them are reachable through this single type. Nothing here fixes an order
 * of calls; that is left to implementations.
 */
package app.core.internal;

import ads.banner.internal.Listener;
import ads.overlay.OverlayActivity;
import ads.webview.client.ClientPair;
import ads.webview.client.StateListener;
import com.google.common.util.concurrent.ListenableFuture;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface MapReceiver extends BrowserWebView, MessageListener2, PositionListener, StateListener {
    @Override
    ClientPair getSession();

    @Override
    Activity getActivity();

    VersionParcelable getAdConfig();

    boolean hasLoaded();

    @Override
    PlaybackParams getCurrentItem();

    SettingsPayload getClientInfo();

    @Override
    ScopedRegistry getLayout();

    /**
     * Takes the same PlaybackParams type that getCurrentItem returns.
     */
    @Override
    void setCurrentItem(PlaybackParams slotLocation);

    Marker9 getMarker();

    @Override
    void putItem(String key, StoredItem listener);

    TraceFrame getEventReporter();

    AdSession3 getClientState();

    void setAllowed(boolean allowed);

    @Override
    View getView();

    boolean isReady();

    ResultState getAdSize();

    OverlayActivity getOverlayController();

    void refresh();

    @Override
    ClickUrlRewriter getConfig2();

    MessageParser getDeviceInfo();

    void setOverlay(OverlayActivity activity);

    ScrollTarget getScrollTarget();

    void setRunning(boolean running);

    OverlayActivity getSecondaryOverlay();

    WebView getWebView();

    Context getActivityContext();

    boolean isPaused();

    void setAttached(boolean attached);

    boolean isAttached();

    void setFeatureEnabled(boolean enabled);

    /**
     * Pairs by type with getClientState, which returns an AdSession3.
     */
    void setClientState(AdSession3 client);

    void putAction(String tag, Handler2 action);

    WebViewClient getWebViewClient();

    boolean canGoBack();

    void destroy();

    @Override
    Context getContext();

    /**
     * From getHeight down to measure, the signatures match Android's View and WebView methods, so
     * a WebView subclass can satisfy them with the methods it inherits.
     */
    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    /**
     * View's method with this signature writes the x and y screen position into the first two
     * slots of dest.
     */
    void getLocationOnScreen(int[] dest);

    int getMeasuredHeight();

    int getMeasuredWidth();

    ViewParent getParent();

    int getWidth();

    void goBack();

    boolean isAttachedToWindow();

    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    /**
     * Both arguments are MeasureSpec-encoded values, as in View.measure.
     */
    void measure(int widthMeasureSpec, int heightMeasureSpec);

    String getRequestId();

    boolean isFinished();

    void reset();

    void setReadyMarker(ReadyMarker listener);

    /**
     * The parameter types match the return types of getClientInfo and getDeviceInfo, so both can
     * be set in one call.
     */
    void setClientAndDeviceInfo(SettingsPayload clientInfo, MessageParser deviceInfo);

    void setJsonSource(JsonSource refreshInterval);

    boolean applyZoom(boolean zoomed, int scrollAmount);

    /**
     * Takes the ResultState type that getAdSize returns.
     */
    void setState(ResultState data);

    void onShown();

    void loadContent(String host, String path, String mount);

    void onHidden();

    void setContext(Context context);

    void setOptionEnabled(boolean enabled);

    JsonSource getJsonSource();

    void setHardwareLayer(boolean layerHardware);

    void clear();

    void addReference(String tag, ReferenceHolder messageType);

    boolean isViewable();

    void setInteractionEnabled(boolean enabled);

    void setAction(String tag, Handler2 owner);

    void release();

    void setContentWidth(int width);

    /**
     * Returns a raw ListenableFuture, so callers must cast whatever result they take from it.
     */
    ListenableFuture getHandle();

    /**
     * Takes the Marker9 type that getMarker returns.
     */
    void setMarker(Marker9 executor);

    void setRefreshInterval(int refreshIntervalMillis);

    void stop();

    void setSecondaryOverlay(OverlayActivity activity);

    void onPause();

    void onResume();

    void invalidateState();

    /**
     * View also declares a method with this signature.
     */
    @Override
    void setBackgroundColor(int color);

    /**
     * These four setters share their signatures with the listener and client setters of View and
     * WebView.
     */
    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    WebViewClient getAdWebViewClient();

    String getBaseUrlValue();

    int getDisplayMode();

    String getEmptyString();

    void postPendingAction();

    void reportStart();

    void setBaseUrlSafe(String url, String html, String extra);

    void onNamedMessage(String name);
}
