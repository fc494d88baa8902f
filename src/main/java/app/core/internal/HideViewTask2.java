package app.core.internal;

import app.ads.browser.util.BrowserUtils;

/**
 * Runnable that makes the host's view invisible and then posts follow-up work to the main handler.
 */
public final class HideViewTask2 implements Runnable {
    /**
     * Host instance holding the view
     */
    public final PostOwner host;

    /**
     * Makes the view invisible and posts a follow-up runnable.
     */
    @Override
    public void run() {
        final Handle currentHandle = this.host.handle;
        if (currentHandle != null) {
            // Cast to CustomVideoView for visibility control
            final CustomVideoView customView = (CustomVideoView) currentHandle;
            customView.background.setVisibility(4); // View.INVISIBLE
            BrowserUtils.mainHandler.post(new DispatchRunnable(customView));
        }
    }

    /**
     * Creates a new HideViewTask2 with the given host.
     */
    public HideViewTask2(PostOwner host) {
        this.host = host;
    }
}
