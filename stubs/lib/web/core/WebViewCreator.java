// Replacement for the AgentWeb library (not on Maven Central): holds the page's WebView (BrowserAgent's creator).
package lib.web.core;

import android.webkit.WebView;

public class WebViewCreator extends WebViewHolder {
    public WebViewCreator(WebView webView) {
        super(webView);
    }
}
