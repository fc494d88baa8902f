/*
 * Runnable that evaluates its stored script in its stored WebView through WebViewJs.evaluateScript
 * each time it runs.
 */
package app.core.internal;

import android.webkit.WebView;

public final class WebViewScriptRunner implements Runnable {
    public final String script;
    public final WebView webView;

    public WebViewScriptRunner(WebViewJs owner, WebView webView, String str) {
        this.webView = webView;
        this.script = str;
    }

    @Override
    public final void run() {
        WebViewJs.evaluateScript(this.webView, this.script);
    }
}
