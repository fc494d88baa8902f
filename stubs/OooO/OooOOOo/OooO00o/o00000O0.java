// Replacement for the AgentWeb library (not on Maven Central): the page's WebView holder under obfuscated names
// (field OooOO0o is the WebView).
package OooO.OooOOOo.OooO00o;

import android.webkit.WebView;

import lib.web.core.WebCreator;

public class o00000O0 extends WebCreator {
    public final WebView OooOO0o;

    public o00000O0(WebView webView) {
        super(webView);
        OooOO0o = webView;
    }
}
