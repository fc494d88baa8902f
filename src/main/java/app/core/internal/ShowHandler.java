// Stand-in for one of the ad SDK's overlay web-view message handlers (OverlayFactory's first), which the first commit
// lacks: it takes the message and does nothing.
package app.core.internal;

import java.util.Map;

public final class ShowHandler implements Handler2 {
    public final OverlayFactory owner;

    public ShowHandler(OverlayFactory owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Object webView, Map params) {
    }
}
