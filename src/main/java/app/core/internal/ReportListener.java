/*
 * Feeds lifecycle and event callbacks into a single reusable response builder. While
 * Flags3.reportingFlag is true, errors and events mark the builder and queue it on the
 * BatchScheduler, and onStop builds it.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.content.Context;

public final class ReportListener implements Startable2, EventListener4, Callbacks2 {
    public final BatchScheduler batchScheduler;
    public final ResponseBuilder2 responseBuilder;

    public ReportListener(Context context, BatchScheduler scheduler) {
        this.batchScheduler = scheduler;
        // One builder is created here and reused by every callback, so each onError or onEvent
        // changes the same object that was queued before.
        this.responseBuilder = new SessionBuilder3(context, 13);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onError() {
        if (((Boolean) Flags3.reportingFlag.getValue()).booleanValue()) {
            BatchScheduler batchScheduler = this.batchScheduler;
            ResponseBuilder2 builder = this.responseBuilder;
            // Error reports are marked cacheable, while event reports at onEvent are marked not
            // cacheable.
            builder.setCacheable(true);
            batchScheduler.add(builder);
        }
    }

    @Override
    public final void onEvent(ParcelableInfo parcelableInfo) {
        if (((Boolean) Flags3.reportingFlag.getValue()).booleanValue()) {
            BatchScheduler batchScheduler = this.batchScheduler;
            ResponseBuilder2 builder = this.responseBuilder;
            // The event is turned into its info object, and that object's string form becomes the
            // builder's method.
            builder.setMethod(parcelableInfo.toInfo().toString());
            builder.setCacheable(false);
            batchScheduler.add(builder);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        if (((Boolean) Flags3.reportingFlag.getValue()).booleanValue()) {
            // Unlike the other callbacks, this one builds the shared builder without queueing it.
            this.responseBuilder.build();
        }
    }
}
