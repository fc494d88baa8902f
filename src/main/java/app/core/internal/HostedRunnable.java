/*
 * When run, passes its ParcelableInfo to onReady on the host handler's event router sink; host and
 * payload are fixed at construction.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class HostedRunnable implements Runnable {
    public final ResponseHandler2 host;
    public final ParcelableInfo payload;

    public HostedRunnable(ResponseHandler2 host, ParcelableInfo payload) {
        this.host = host;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.host.handler.eventRouterSink.onReady(this.payload);
    }
}
