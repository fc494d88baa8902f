// Stand-in for one of the ad SDK's overlay message handlers (ViewBuilder2's size request), which the first commit
// lacks: it takes the message and does nothing.
package app.core.internal;

import java.util.Map;

public final class SizeHandler implements Handler2 {
    public final ViewBuilder2 owner;

    public SizeHandler(ViewBuilder2 owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Object webView, Map params) {
    }
}
