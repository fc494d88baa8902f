package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

import android.content.Context;
import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TouchEventSource {
    public final ScheduledExecutorService executor;
    public MotionEvent upEvent = MotionEvent.obtain(0L, 0L, 1, 0.0f, 0.0f, 0);
    public MotionEvent downEvent = MotionEvent.obtain(0L, 0L, 0, 0.0f, 0.0f, 0);

    public TouchEventSource(Context context, ScheduledExecutorService scheduledExecutorService, EmptyHolder holder, BatchScheduler scheduler) {
        this.executor = scheduledExecutorService;
    }

    public final OooO00o fetchWithTimeout() {
        return (StateHolder) FutureUtils.withDeadline(
            StateHolder.wrap(FutureUtils.completedFuture(null)),
            (Long) ConfigKeys.timeoutConfig.get(),
            TimeUnit.MILLISECONDS,
            this.executor
        );
    }
}
