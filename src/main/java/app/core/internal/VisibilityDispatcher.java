/*
 * Runnable that forwards a visibility value, captured at construction, to the host's video view
 * when it runs.
 */
package app.core.internal;

public final class VisibilityDispatcher implements Runnable {
    public final PostOwner host;
    public final int visibility;

    public VisibilityDispatcher(PostOwner host, int visibility) {
        this.host = host;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        PostOwner videoContainer = this.host;
        int i = this.visibility;
        // The handle is read at run time, not at construction. If it is null by then the call is
        // skipped; otherwise it must be a CustomVideoView.
        Handle surface = videoContainer.handle;
        if (surface != null) {
            ((CustomVideoView) surface).onWindowVisibilityChanged(i);
        }
    }
}
