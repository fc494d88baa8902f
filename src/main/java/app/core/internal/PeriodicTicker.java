/*
 * Reschedules itself on the main handler: start queues one run after 250 ms, each run reports
 * progress and queues the next, and stop sets the flag and reports one final time.
 */
package app.core.internal;

import app.ads.browser.util.BrowserUtils;

/** Reports the view's progress every 250 ms on the main thread until stopped. */
public final class PeriodicTicker implements Runnable {
    public final CustomVideoView view;
    public boolean stopped = false;

    public PeriodicTicker(CustomVideoView view) {
        this.view = view;
    }

    public final void start() {
        stopped = false;
        // Clearing pending posts of this runnable first means repeated start calls leave one
        // queued run, not several.
        BrowserUtils.mainHandler.removeCallbacks(this);
        BrowserUtils.mainHandler.postDelayed(this, 250);
    }

    public final void stop() {
        // A run still queued sees the flag and returns without reporting or rescheduling.
        stopped = true;
        view.reportProgress();
    }

    @Override
    public final void run() {
        if (!stopped) {
            view.reportProgress();
            BrowserUtils.mainHandler.removeCallbacks(this);
            BrowserUtils.mainHandler.postDelayed(this, 250);
        }
    }
}
