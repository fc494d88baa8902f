/*
 * Each time the view attaches to a window, asks the ScrollController to schedule a viewability
 * check for it with the stored bridge and 10; detaching does nothing.
 */
package app.core.internal;

import android.view.View;
import app.sdk.ads.core.webview.client.ScrollController;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final WebBridge bridge;
    public final ScrollController controller;

    public AttachStateListener(ScrollController controller, WebBridge bridge) {
        this.bridge = bridge;
        this.controller = controller;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.controller.scheduleViewabilityCheck(view, this.bridge, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
