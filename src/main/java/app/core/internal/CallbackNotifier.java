/*
 * On release, asks the owner's scroll controller, if it has one, to attach its overlay when ready;
 * without a controller, release does nothing.
 */
package app.core.internal;

import app.sdk.ads.core.webview.client.ScrollController;

public final class CallbackNotifier implements Releasable {
    public final MapReceiver owner;

    public CallbackNotifier(MapReceiver mapReceiver) {
        this.owner = mapReceiver;
    }

    @Override
    public final void release() {
        MapReceiver mapReceiver = this.owner;
        if (mapReceiver.getScrollController() != null) {
            ((ScrollController) mapReceiver.getScrollController()).attachOverlayWhenReady();
        }
    }
}
