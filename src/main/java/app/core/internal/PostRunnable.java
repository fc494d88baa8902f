/*
 * When run with a non-null handle, casts it to CustomVideoView, stops its progress monitor on the
 * current thread, then posts a StopTask for that view to the main handler.
 */
package app.core.internal;

import app.ads.browser.util.BrowserUtils;

public final class PostRunnable implements Runnable {
    public final PostOwner owner;

    public PostRunnable(PostOwner postOwner) {
        this.owner = postOwner;
    }

    @Override
    public final void run() {
        Handle handle = this.owner.handle;
        // A null handle makes the run do nothing.
        if (handle != null) {
            CustomVideoView customVideoView = (CustomVideoView) handle;
            customVideoView.progressMonitor.stop();
            BrowserUtils.mainHandler.post(new StopTask(customVideoView));
        }
    }
}
