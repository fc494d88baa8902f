/*
 * Fans results out to registered Target listeners through ExecutorRegistry.dispatch and can arm a
 * failure timeout. The constructor registers the given dispatcher with its executor, so it
 * receives each dispatched callback. scheduleTimeout schedules a FailureRunnable after a
 * flag-configured delay. onError cancels that pending timeout before forwarding the error.
 * onComplete and onInfo forward without touching the timeout.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import ads.banner.internal.ParcelableInfo;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedSender extends ExecutorRegistry implements Target {
    public boolean cancelled = false;
    public ScheduledFuture timeoutFuture;
    public final ScheduledExecutorService scheduler;

    public DelayedSender(EventDispatcher dispatcher, Set set, Executor executor, ScheduledExecutorService scheduledExecutorService) {
        super(set);
        this.scheduler = scheduledExecutorService;
        register(dispatcher, executor);
    }

    @Override // app.core.internal.Target
    public final void onComplete() {
        dispatch(new ResultCallback2() {
            @Override // app.core.internal.ResultCallback2
            public final void onResult(Object target) {
                ((Target) target).onComplete();
            }
        });
    }

    @Override // app.core.internal.Target
    public final void onError(final Sink sink) {
        // Once cancelled is set, errors are dropped entirely, and the pending timeout is left
        // running.
        if (this.cancelled) {
            return;
        }
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        if (scheduledFuture != null) {
            // Cancelling here keeps a FailureRunnable that has not yet fired from reporting a
            // second failure after this error.
            scheduledFuture.cancel(true);
        }
        dispatch(new EventSubscriber(sink));
    }

    /** Reports a show failure as an error parcel (as {@link #onInfo}). */
    public final void post(ParcelableInfo info) {
        onInfo(info);
    }

    @Override // app.core.internal.Target
    public final void onInfo(ParcelableInfo info) {
        dispatch(new ConsumerAdapter6(info));
    }

    public final void scheduleTimeout() {
        // The flag value is taken as milliseconds, so 5000 fires the failure five seconds out. A
        // second call overwrites timeoutFuture, and onError can then cancel only the latest one.
        int intValue = ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.retryDelayFlag)).intValue();
        FailureRunnable failureRunnable = new FailureRunnable(this);
        this.timeoutFuture = this.scheduler.schedule(failureRunnable, intValue, TimeUnit.MILLISECONDS);
    }
}
