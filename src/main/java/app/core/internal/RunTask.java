/*
 * Runnable that, when run, passes the stored ParcelableInfo to the onReady callback of the owner's
 * adHost listener.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class RunTask implements Runnable {
    public final ViewResultHandler owner;
    public final ParcelableInfo task;

    @Override
    public void run() {
        owner.adHost.listener.onReady(task);
    }

    public RunTask(ViewResultHandler viewResultHandler, ParcelableInfo task) {
        owner = viewResultHandler;
        this.task = task;
    }
}
