/*
 * Holds a scheduled executor and two placeholder MotionEvents at time zero and position 0,0.
 * fetchWithTimeout returns an already-completed null future wrapped by StateHolder, bounded by a
 * millisecond deadline read from ConfigKeys.timeoutConfig and run on the executor.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TouchEventSource {
    public final ScheduledExecutorService executor;
    /**
     * Action 1 is MotionEvent.ACTION_UP and action 0 is ACTION_DOWN.
     */
    public MotionEvent upEvent = MotionEvent.obtain(0L, 0L, 1, 0.0f, 0.0f, 0);
    public MotionEvent downEvent = MotionEvent.obtain(0L, 0L, 0, 0.0f, 0.0f, 0);

    /**
     * Only the executor is kept; context, holder and scheduler are not stored.
     */
    public TouchEventSource(Context context, ScheduledExecutorService scheduledExecutorService, EmptyHolder holder, BatchScheduler scheduler) {
        this.executor = scheduledExecutorService;
    }

    public final ListenableFuture fetchWithTimeout() {
        return FutureUtils.withDeadline(
            StateHolder.wrap(FutureUtils.completedFuture(null)),
            (Long) ConfigKeys.timeoutConfig.getValue(),
            TimeUnit.MILLISECONDS,
            this.executor
        );
    }
}
