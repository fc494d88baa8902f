// Replacement for the AgentWeb library (not on Maven Central): holds the page's WebView (AgentWeb's creator).
package lib.web.creator;

import android.webkit.WebView;

import lib.web.core.WebViewHolder;

public class WebCreator extends WebViewHolder {
    public WebCreator(WebView webView) {
        super(webView);
    }
}
