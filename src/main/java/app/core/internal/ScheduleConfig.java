package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** A signal source given a time limit: its signal fails once the interval (ms) has passed; 0 sets no limit. */
public final class ScheduleConfig implements KeyFactory3 {
    public final KeyFactory3 source;
    public final long interval;
    public final ScheduledExecutorService scheduler;

    public ScheduleConfig(KeyFactory3 source, long interval, ScheduledExecutorService scheduler) {
        this.source = source;
        this.interval = interval;
        this.scheduler = scheduler;
    }

    @Override
    public final ListenableFuture createKey() {
        ListenableFuture future = this.source.createKey();
        if (this.interval > 0) {
            future = Futures.withTimeout(future, this.interval, TimeUnit.MILLISECONDS, this.scheduler);
        }
        return future;
    }

    @Override
    public final int getVersion() {
        return this.source.getVersion();
    }
}
