/*
 * Runnable that resumes the owner's current handle as a CustomVideoView. It reads the handle when
 * run and does nothing if the handle is null at that moment.
 */
package app.core.internal;

public final class PlayerUpdateTask implements Runnable {
    public final PostOwner owner;

    public PlayerUpdateTask(PostOwner host) {
        this.owner = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Handle videoPlayerView = this.owner.handle;
        if (videoPlayerView != null) {
            ((CustomVideoView) videoPlayerView).onResume();
        }
    }
}
