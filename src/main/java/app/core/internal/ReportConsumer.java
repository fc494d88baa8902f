/*
 * Callback that hands its stored error report to the ReadyListener2 it receives by calling onReady
 * with it.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class ReportConsumer implements ResultCallback2 {
    public final ParcelableInfo report;
    public ReportConsumer(ParcelableInfo report) {
        this.report = report;
    }

    @Override
    public void onResult(Object obj) {
        ((ReadyListener2) obj).onReady(this.report);
    }
}
