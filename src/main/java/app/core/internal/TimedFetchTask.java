/*
 * Produces a future result for a key factory that reports version 43. createKey takes the timed
 * path only when both the enabled flag and the retry flag read true. Otherwise it returns an
 * already-completed BundleWriter10 built with null and -1.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import com.google.common.util.concurrent.ListenableFuture;
import tasks.core.TaskImpl;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedFetchTask implements KeyFactory3 {
    public final SdkInitializer settings;
    public final ScheduledExecutorService scheduler;
    public final ListeningExecutor clock;

    public TimedFetchTask(String appId, NoOpHolder2 gtmCookieEvent, SdkInitializer lsClient, ScheduledExecutorService scheduler, ListeningExecutor listeningExecutor) {
        this.settings = lsClient;
        this.scheduler = scheduler;
        this.clock = listeningExecutor;
    }

    @Override
    public final ListenableFuture createKey() {
        PrefValue preference1 = Flags3.timedFetchEnabled;
        ParcelHolder parcelHolder = ParcelHolder.instance;
        boolean timedFetchEnabled = false;

        if ((Boolean) parcelHolder.parcelHelpers.read(preference1)) {
            PrefValue preference2 = Flags3.timedFetchRetry;
            if ((Boolean) parcelHolder.parcelHelpers.read(preference2)) {
                timedFetchEnabled = true;
            }
        }

        if (timedFetchEnabled) {
            // The chain starts from an already-completed task with a null result, so the async
            // transform on the listening executor can begin right away.
            TaskImpl task = new TaskImpl();
            task.setResult(null);
            ListenableFuture future = Preconditions.asFuture(task);

            ListeningExecutor listeningExecutor = this.clock;
            ListenableFuture withFallback = Futures.transformAsync(future, KeyResultFunction.INSTANCE, listeningExecutor);

            // Apply the configured timeout when it is enabled.
            if (((Boolean) TimeoutFlags.enabled.get()).booleanValue()) {
                long longValue = ((Long) TimeoutFlags.timeoutMs.get()).longValue();
                ScheduledExecutorService scheduledExecutorService = this.scheduler;
                // The timeout wraps the transformed future. If it expires, the resulting
                // TimeoutException is an Exception and is handled by ErrorResultMapper2 below.
                withFallback = Futures.withTimeout(withFallback, longValue, TimeUnit.MILLISECONDS, scheduledExecutorService);
            }

            // Map any exception through the error result mapper.
            return Futures.catchingTyped(withFallback, Exception.class, new ErrorResultMapper2(this), listeningExecutor);
        }
        return Futures.immediateFuture(new BundleWriter10(null, -1));
    }

    @Override
    public final int getVersion() {
        return 43;
    }
}
