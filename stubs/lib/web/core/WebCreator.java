// Replacement for the AgentWeb library (not on Maven Central): holds the page's WebView (AgentWeb's creator).
package lib.web.core;

import android.webkit.WebView;

public class WebCreator extends lib.web.creator.WebCreator {
    public WebCreator(WebView webView) {
        super(webView);
    }
}
