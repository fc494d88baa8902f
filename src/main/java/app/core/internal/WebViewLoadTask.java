/*
 * Runnable that loads its stored URL into the host AdWebView's WebView. It can be posted to the
 * thread that owns the WebView, where WebView calls must run.
 */
package app.core.internal;

public final class WebViewLoadTask implements Runnable {
    public final AdWebView host;
    public final String url;

    public WebViewLoadTask(AdWebView host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public final void run() {
        host.webView.loadUrl(url);
    }
}
