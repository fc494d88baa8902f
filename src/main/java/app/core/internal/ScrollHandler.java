// Stand-in for one of the ad SDK's overlay web-view message handlers (OverlayFactory's second), which the first commit
// lacks: it takes the message and does nothing.
package app.core.internal;

import android.view.View;
import android.view.WindowManager;

import java.util.Map;

public final class ScrollHandler implements Handler2 {
    public final OverlayFactory owner;
    public final WindowManager windowManager;
    public final View adView;

    public ScrollHandler(OverlayFactory owner, WindowManager windowManager, View adView) {
        this.owner = owner;
        this.windowManager = windowManager;
        this.adView = adView;
    }

    @Override
    public final void handle(Object webView, Map params) {
    }
}
