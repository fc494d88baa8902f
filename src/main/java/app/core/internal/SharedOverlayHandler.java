// Stand-in for the ad SDK's shared overlay message handler (OverlayFactory's last request), which the first commit
// lacks: it takes the message and does nothing.
package app.core.internal;

import java.util.Map;

public final class SharedOverlayHandler implements Handler2 {
    public static final SharedOverlayHandler INSTANCE = new SharedOverlayHandler();

    @Override
    public final void handle(Object webView, Map params) {
    }
}
