/*
 * Runnable that hands the captured ParcelableInfo to the listener hub's onReady. The hub is
 * reached through the LoadCallback's own owner and is looked up when run is called, not at
 * construction.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class DispatchRunnable3 implements Runnable {
    public final LoadCallback owner;
    public final ParcelableInfo event;

    public DispatchRunnable3(LoadCallback silentEventTracker, ParcelableInfo info) {
        this.owner = silentEventTracker;
        this.event = info;
    }

    @Override
    public final void run() {
        this.owner.owner.listenerHub.onReady(this.event);
    }
}
