// Replacement for the AgentWeb library (not on Maven Central): holds the page's WebView (AgentWeb's implementation).
package lib.web.core;

import android.webkit.WebView;

public class WebAgentImpl extends OooO.OooOOOo.OooO00o.o00000O0 {
    public WebAgentImpl(WebView webView) {
        super(webView);
    }
}
