// Replacement for the AgentWeb library (not on Maven Central): holds the page's WebView.
package lib.web.core;

import android.webkit.WebView;

public class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
