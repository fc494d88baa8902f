/*
 * Keeps one pending run of WeakCallbackTask on a scheduled executor and moves it earlier when a
 * shorter delay is asked for. requestDelaySeconds converts seconds to milliseconds. While pending
 * is set, it only records the shortest request; otherwise it reschedules through
 * scheduleDelayMillis. scheduleDelayMillis cancels any unfinished future, stores the absolute due
 * time in nextRunMillis and schedules again. Both methods are synchronized on the instance.
 */
package app.core.internal;

import app.util.TimeSource;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTimer extends ExecutorRegistry {
    public final TimeSource clock;
    public final ScheduledExecutorService executor;
    public long nextRunMillis = -1;
    public long pendingMillis = -1;
    public boolean pending = false;
    @Nullable
    public ScheduledFuture scheduledFuture;

    public DelayedTimer(ScheduledExecutorService scheduledExecutorService, TimeSource timeSource) {
        super(Collections.emptySet());
        this.executor = scheduledExecutorService;
        this.clock = timeSource;
    }

    public final synchronized void requestDelaySeconds(int seconds) {
        // Zero or negative requests are ignored.
        if (seconds > 0) {
            long millis = TimeUnit.SECONDS.toMillis(seconds);
            if (this.pending) {
                long current = this.pendingMillis;
                // Keeps the smaller positive delay. With 30000 recorded, a 10-second request
                // stores 10000, while a 60-second request keeps 30000. A non-positive stored value
                // is simply replaced.
                this.pendingMillis = (current > 0 && millis >= current) ? current : millis;
                return;
            }
            long now = this.clock.elapsedRealtimeMillis();
            long nextRun = this.nextRunMillis;
            // reschedule when the planned run is already past or further away than the requested delay
            if (now > nextRun || nextRun - this.clock.elapsedRealtimeMillis() > millis) {
                scheduleDelayMillis(millis);
            }
        }
    }

    public final synchronized void scheduleDelayMillis(long delayMillis) {
        ScheduledFuture future = this.scheduledFuture;
        if (future != null && !future.isDone()) {
            this.scheduledFuture.cancel(true);
        }
        this.nextRunMillis = this.clock.elapsedRealtimeMillis() + delayMillis;
        this.scheduledFuture = this.executor.schedule(new WeakCallbackTask(this), delayMillis, TimeUnit.MILLISECONDS);
    }
}
