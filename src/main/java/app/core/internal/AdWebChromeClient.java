package app.core.internal;

import android.webkit.WebChromeClient;

/** The chrome client an ad web view is given when it is made; it keeps the view it serves. */
public final class AdWebChromeClient extends WebChromeClient {
    public final BrowserWebView webView;

    public AdWebChromeClient(BrowserWebView webView) {
        this.webView = webView;
    }
}
