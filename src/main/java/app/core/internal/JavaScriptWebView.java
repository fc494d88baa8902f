/*
 * Wraps an existing WebView in a WebViewBridge, first turning on JavaScript in the WebView's
 * settings if it is off.
 */
package app.core.internal;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public final class JavaScriptWebView extends WebViewBridge {
    @SuppressLint({"SetJavaScriptEnabled"})
    public JavaScriptWebView(WebView webView) {
        if (!webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        setWebView(webView);
    }
}
