// Stand-in for one of the ad SDK's overlay web-view message handlers (OverlayFactory's third, built with six absent
// helpers), which the first commit lacks: it takes the message and does nothing.
package app.core.internal;

import java.util.Map;

public final class ConfigListener implements Handler2 {
    public ConfigListener(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
    }

    @Override
    public final void handle(Object webView, Map params) {
    }
}
