package app.core.internal;

import ads.webview.client.AppContainer;
import app.util.TimeSource;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// AdLoader3's load timeout: runs its runnable at the deadline; while the app is in the background the countdown
// stops and goes on with the time left when it comes back (it listens to the activity tracker, which AdLoader3
// takes it off again on close).
public final class ScheduledTimeout implements ActiveListener {
    public final ScheduledExecutorService executor;
    public final TimeSource clock;
    public Runnable runnable;
    public long deadlineMillis = -1;
    public ScheduledFuture future;
    public long remainingMillis = -1;
    public boolean paused = false;

    public ScheduledTimeout(ScheduledExecutorService executor, TimeSource clock) {
        this.executor = executor;
        this.clock = clock;
        AppContainer.INSTANCE.tracker.addListener(this);
    }

    @Override
    public final synchronized void onActiveChanged(boolean active) {
        if (active) {
            if (paused) {
                if (remainingMillis > 0 && runnable != null) {
                    deadlineMillis = clock.elapsedRealtimeMillis() + remainingMillis;
                    future = executor.schedule(runnable, remainingMillis, TimeUnit.MILLISECONDS);
                }
                paused = false;
            }
        } else if (!paused) {
            if (future != null && !future.isDone()) {
                future.cancel(false);
                remainingMillis = deadlineMillis - clock.elapsedRealtimeMillis();
            } else {
                remainingMillis = -1;
            }
            paused = true;
        }
    }
}
