// Replacement for the AgentWeb library (not on Maven Central): holds the page's WebView (WebHost's creator).
package app.web.core;

import android.webkit.WebView;

import lib.web.core.WebViewHolder;

public class StandardWebCreator extends lib.web.core.WebCreator {
    public StandardWebCreator(WebView webView) {
        super(webView);
    }
}
