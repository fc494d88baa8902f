/*
 * Runnable that reports an event on the owner's handle, with the stored message as its last
 * argument, and does nothing when the handle is null.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class StringTaskRunner
implements Runnable {
    public final PostOwner target;
    public final String message;

    public StringTaskRunner(PostOwner viewTrackingManager, String string) {
        this.target = viewTrackingManager;
        this.message = string;
    }

    public final void run() {
        PostOwner viewTrackingManager = this.target;
        String string = this.message;
        // The handle is read when run executes, not when the task is built.
        Handle adView = viewTrackingManager.handle;
        if (adView != null) {
            StringDecryptor.decrypt("");
            // Assumes the handle is a CustomVideoView; any other type throws ClassCastException.
            CustomVideoView customVideoView2 = (CustomVideoView)adView;
            customVideoView2.reportEvent(StringDecryptor.decrypt(""), new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), string});
        }
    }
}
