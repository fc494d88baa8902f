/*
 * Combines a task future with the ScheduledFuture that triggers it. Delay and ordering come from
 * the scheduled side, while cancellation result and the delegated value come from the task side.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureWrapper extends DelegatingFuture implements ScheduledFuture, ListenableFuture {
    public final ScheduledFuture scheduledFuture;
    public final ListenableFuture taskFuture;

    public ScheduledFutureWrapper(ListenableFuture taskFuture, ScheduledFuture scheduledFuture) {
        this.taskFuture = taskFuture;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The schedule is cancelled only after the task cancel succeeds; if the task cannot be
        // cancelled, the schedule is left alone and false is returned.
        boolean cancel = this.taskFuture.cancel(z);
        if (cancel) {
            this.scheduledFuture.cancel(z);
        }
        return cancel;
    }

    @Override
    public final Object getValue() {
        return this.taskFuture;
    }

    @Override
    public final int compareTo(Object obj) {
        return this.scheduledFuture.compareTo((Delayed) obj);
    }
}
