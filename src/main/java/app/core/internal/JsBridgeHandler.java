package app.core.internal;

/**
 * The handler behind the script interface an ad web view registers on itself (JsBridgeInterface). The web view builds
 * it for itself; the calls the ad's script makes through the interface are not known from the app's code, so it only
 * keeps its web view.
 */
public final class JsBridgeHandler {
    public final AdWebView2 webView;

    public JsBridgeHandler(AdWebView2 webView) {
        this.webView = webView;
    }
}
