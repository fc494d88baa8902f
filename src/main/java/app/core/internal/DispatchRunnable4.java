/*
 * Runnable that, when run, passes the event it was built with to the uploader reached through the
 * target's executor; both references are fixed at construction.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class DispatchRunnable4 implements Runnable {
    public final ErrorHandlerCallback target;
    public final ParcelableInfo event;

    public DispatchRunnable4(ErrorHandlerCallback target, ParcelableInfo event) {
        this.target = target;
        this.event = event;
    }

    @Override
    public final void run() {
        this.target.executor.uploader.onReady(this.event);
    }
}
