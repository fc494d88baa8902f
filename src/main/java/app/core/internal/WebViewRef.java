package app.core.internal;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * A weak reference to a WebView, so holding it does not stop the WebView from being
 * garbage-collected.
 */
public final class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView webView) {
        super(webView);
    }
}
