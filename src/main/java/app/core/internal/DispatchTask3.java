package app.core.internal;

import ads.banner.internal.ParcelableInfo;

/** Tells the session controller that the full-screen ad failed to load (ResponseHandler2's failure, as the banner's RunTask). */
public final class DispatchTask3 implements Runnable {
    public final ResponseHandler2 host;
    public final ParcelableInfo info;

    public DispatchTask3(ResponseHandler2 host, ParcelableInfo info) {
        this.host = host;
        this.info = info;
    }

    @Override
    public final void run() {
        this.host.handler.controller.onReady(this.info);
    }
}
