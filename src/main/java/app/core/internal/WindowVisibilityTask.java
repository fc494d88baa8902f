/*
 * Runnable that passes a captured window visibility value to the CustomVideoView held by a
 * PostOwner.
 */
package app.core.internal;

public final class WindowVisibilityTask implements Runnable {
    public final PostOwner owner;
    public final int visibility;

    public WindowVisibilityTask(PostOwner coreGraph, int i) {
        this.owner = coreGraph;
        this.visibility = i;
    }

    @Override
    public final void run() {
        PostOwner postOwner = this.owner;
        int i = this.visibility;
        Handle adDownloadWatchdog = postOwner.handle;
        // The handle is read when the task runs, so a handle cleared since posting is skipped; a
        // non-null handle must be a CustomVideoView, or the cast throws.
        if (adDownloadWatchdog != null) {
            ((CustomVideoView) adDownloadWatchdog).onWindowVisibilityChanged(i);
        }
    }
}
