/*
 * Starts every registered key task that the configured skip list does not exclude, times each one,
 * and joins their futures into one result. collectAll reads the skip list, records a start time,
 * then starts each kept task. Each task gets a ReportTask4 listener that holds its own start time.
 * When all futures are done they are combined through BundleCallbackNotifier on the given
 * executor. When sampling is on, the combined future is also handed to a failure check.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;


public final class FutureCollector {
    public final Context context;
    public final Executor executor;
    public final Set tasks;
    public final ConfigEditor clock;
    public final BatchScheduler monitor;
    public long startTimeNanos = 0;
    @GuardedBy(value = "this")
    public int activeCount = 0;

    public FutureCollector(Context context, Executor executor, Set tasks, BatchScheduler monitor, ConfigEditor clock) {
        this.context = context;
        this.executor = executor;
        this.tasks = tasks;
        this.monitor = monitor;
        this.clock = clock;
    }

    public final ListenableFuture collectAll(Object obj) {
        ResponseBuilder2 event;
        ArrayList futures;
        List skipList;
        PrefValue config;
        event = new SessionBuilder3(this.context, 8);
        event.build();
        futures = new ArrayList(this.tasks.size());
        skipList = new ArrayList();
        config = Flags3.SKIPPED_VERSIONS;
        // An empty config string leaves the skip list empty, so every task runs.
        if (!((String) ParcelHolder.instance.parcelHelpers.get(config)).isEmpty()) {
            ParcelHolder holder = ParcelHolder.instance;
            config = Flags3.SKIPPED_VERSIONS;
            // The config value is split into version strings, and tasks are matched by the decimal
            // form of getVersion().
            skipList = Arrays.asList(((String) holder.parcelHelpers.get(config)).split(StringDecryptor.decrypt("Xw==")));
        }
        // Marks the start of the whole batch, separate from each task's own start time taken
        // below.
        this.startTimeNanos = AppContainer.INSTANCE.timeSource.nanoTime();
        final Set arrayList = this.tasks;
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            KeyFactory3 task = (KeyFactory3) iterator.next();
            if (!skipList.contains(String.valueOf(task.getVersion()))) {
                final long startTime = AppContainer.INSTANCE.timeSource.nanoTime();
                ListenableFuture future = task.createKey();
                // Runs on the direct executor, so the report fires on whatever thread completes
                // the future and is given that task's start time.
                future.addListener(new ReportTask4(this, startTime, task), AppExecutors.directExecutor);
                futures.add(future);
            }
        }
        // Only the futures of tasks that were not skipped are joined. The original argument is
        // passed on to the notifier along with the list.
        ListenableFuture pairFuture = Futures.allAsList(futures).transform(new BundleCallbackNotifier(futures, obj), this.executor);
        if (ClearcutUploader.isSamplingEnabled()) {
            FutureFailureHandler.scheduleCheck(pairFuture, this.monitor, event, false);
        }
        return pairFuture;
    }
}
