/*
 * Callback that, on any result, resets the player, closes the session and then asks the session's
 * client, which must be a ScrollController, to attach its overlay when ready.
 */
package app.core.internal;

import app.sdk.ads.core.webview.client.ScrollController;

public final class PlaybackListener implements ResultCallback3 {
    public final NoOpHelper player;
    public final MapReceiver session;

    public PlaybackListener(NoOpHelper helper, MapReceiver receiver) {
        this.player = helper;
        this.session = receiver;
    }

    @Override
    public void onResult(boolean flag, int code, String message, String details) {
        this.player.reset();
        MapReceiver receiver = this.session;
        receiver.onClose();
        ((ScrollController) receiver.getClient()).attachOverlayWhenReady();
    }
}
