/*
 * When run, stops the owner's handle and then updates its frame, treating it as a CustomVideoView;
 * nothing happens while the handle is null.
 */
package app.core.internal;

public final class ReleaseRunnable2 implements Runnable {
    public final PostOwner owner;

    public ReleaseRunnable2(PostOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Handle notificationCompat = this.owner.handle;
        if (notificationCompat != null) {
            ((CustomVideoView) notificationCompat).onStop();
            ((CustomVideoView) this.owner.handle).updateFrame();
        }
    }
}
