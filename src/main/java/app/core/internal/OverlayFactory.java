/*
 * Builds a hidden overlay web view for an ad view and converts dimension strings from dp to
 * pixels. createOverlay opens a session through adBridge and registers show, scroll and config
 * listeners on it. It then asks jsBridge for two events, whose answers reach their handlers
 * through weak references to the web view. The handlers are given this factory, and the overlay
 * and scroll handlers also get the window manager and the ad view.
 */
package app.core.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.AnalyticsSession;
import app.listeners.StringDecryptor;

public final class OverlayFactory {
    public final SessionFactory7 adBridge;
    public final SignalProvider jsBridge;
    public ViewTreeObserver.OnScrollChangedListener scrollListener;

    public OverlayFactory(SessionFactory7 adBridge, SignalProvider jsBridge) {
        this.adBridge = adBridge;
        this.jsBridge = jsBridge;
        this.scrollListener = null;
    }

    public final View createOverlay(@NonNull View adView, @NonNull WindowManager wm) throws IntegrityException {
        BrowserWebView mWebViewWrapper = adBridge.openSession(AdSizeParcel.createMultiSize(), null, null);
        View wv = (View) mWebViewWrapper;
        // 4 is View.INVISIBLE: the view is not drawn but still takes part in layout.
        wv.setVisibility(4);
        wv.setContentDescription(StringDecryptor.decrypt(""));
        ShowHandler showHandler = new ShowHandler(this);
        String showEvent = StringDecryptor.decrypt("");
        BrowserWebView webViewImpl = mWebViewWrapper;
        webViewImpl.addJsListener(showEvent, showHandler);
        ScrollHandler scrollHandler = new ScrollHandler(this, wm, adView);
        webViewImpl.addJsListener(StringDecryptor.decrypt(""), scrollHandler);
        ConfigListener configListener = new ConfigListener(null, null, null, null, null, null);
        webViewImpl.addJsListener(StringDecryptor.decrypt(""), configListener);
        // Weak references let the web view be garbage collected even while a request waiting on
        // jsBridge is still outstanding.
        WeakReference weakReference = new WeakReference(mWebViewWrapper);
        WebViewConfigurer overlayHandler = new WebViewConfigurer(this, adView, wm);
        String overlayEvent = StringDecryptor.decrypt("");
        this.jsBridge.sendRequest(overlayEvent, new WeakDelegatingListener(this.jsBridge, weakReference, overlayEvent, overlayHandler));
        WeakReference weakReference2 = new WeakReference(mWebViewWrapper);
        String sharedEvent = StringDecryptor.decrypt("");
        this.jsBridge.sendRequest(sharedEvent, new WeakDelegatingListener(this.jsBridge, weakReference2, sharedEvent, SharedOverlayHandler.INSTANCE));
        return wv;
    }

    /** parseDp under the name the overlay handler (WebViewConfigurer) calls it. */
    public static int resolveDimension(Context context, String value, int defaultValue) {
        return parseDp(context, value, defaultValue);
    }

    public static final int parseDp(Context context, String value, int defaultValue) {
        int parsed;
        try {
            // A null, empty or non-integer value such as "12.5" throws NumberFormatException and
            // falls back to defaultValue.
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException unused) {
            parsed = defaultValue;
        }
        // Both parsed and default values are taken as dp, e.g. "abc" with a default of 50 converts
        // 50 dp to pixels for the current display metrics.
        return AnalyticsSession.INSTANCE.clientConfig.dpToPixels(context.getResources().getDisplayMetrics(), parsed);
    }
}
