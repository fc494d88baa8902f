package app.sdk.ads.core.webview.client;

import android.view.View;

import app.core.internal.WebBridge;

/** Tries the viewability bridge's view attachment again, with one attempt fewer (ScrollController posts it 100 ms later). */
public final class ViewAnimationTask implements Runnable {
    public final ScrollController controller;
    public final View view;
    public final WebBridge bridge;
    public final int attempts;

    public ViewAnimationTask(ScrollController controller, View view, WebBridge bridge, int attempts) {
        this.controller = controller;
        this.view = view;
        this.bridge = bridge;
        this.attempts = attempts;
    }

    @Override
    public final void run() {
        controller.scheduleViewabilityCheck(view, bridge, attempts - 1);
    }
}
