package app.core.internal;

/**
 * The object an ad web view registers as its script interface (under a hidden name), with the handler that serves
 * it. The app's code names no method the ad's script calls on it, so it exposes none.
 */
public final class JsBridgeInterface {
    public final AdWebView2 webView;
    public final JsBridgeHandler handler;

    public JsBridgeInterface(AdWebView2 webView, JsBridgeHandler handler) {
        this.webView = webView;
        this.handler = handler;
    }
}
