/*
 * Runnable that pauses playback on its owner's current handle, if one is set; that handle must be
 * a CustomVideoView.
 */
package app.core.internal;

public final class FlushRunnable implements Runnable {
    public final PostOwner owner;

    public FlushRunnable(PostOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Handle view = this.owner.handle;
        if (view != null) {
            ((CustomVideoView) view).pausePlayback();
        }
    }
}
