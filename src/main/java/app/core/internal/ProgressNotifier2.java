/*
 * Runnable that passes a stored progress and total to the owner's handle cast to CustomVideoView.
 * A null handle makes it do nothing, and a handle of another type throws ClassCastException.
 */
package app.core.internal;

public final class ProgressNotifier2 implements Runnable {
    public final int progress;
    public final int total;
    public final PostOwner owner;

    public ProgressNotifier2(PostOwner feedbackReportButton, int currentProgress, int totalDuration) {
        this.owner = feedbackReportButton;
        this.progress = currentProgress;
        this.total = totalDuration;
    }

    @Override
    public final void run() {
        Handle handle = this.owner.handle;
        if (handle != null) {
            ((CustomVideoView) handle).allocateFrame(this.progress, this.total);
        }
    }
}
