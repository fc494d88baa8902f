// Stand-in for one of the ad SDK's overlay web-view message handlers (ViewBuilder2's second; the name ClickHandler is
// the popup's click listener), which the first commit lacks: it takes the message and does nothing.
package app.core.internal;

import java.util.Map;

public final class ClickHandler2 implements Handler2 {
    public final ViewBuilder2 owner;

    public ClickHandler2(ViewBuilder2 owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Object webView, Map params) {
    }
}
