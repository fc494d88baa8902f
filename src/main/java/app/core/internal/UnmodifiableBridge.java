// Stand-in for the ad SDK's native-session measurement publisher, which the first commit lacks: it keeps the
// verification script map and injects nothing (it creates no measurement web view, so getWebView() stays null).
package app.core.internal;

import java.util.Map;

public final class UnmodifiableBridge extends WebViewBridge {
    public final Map scripts;

    public UnmodifiableBridge(Map scripts) {
        this.scripts = scripts;
    }
}
