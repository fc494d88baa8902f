/*
 * Reports how long some work took since startTime, measured on AppContainer's time source. When a
 * debug flag is set it logs the latency with the source's class name. When a reporting flag is on,
 * it fills a ConfigTransaction from the collector with fixed entries, the source's version and the
 * elapsed time, then sends it. With a further flag it also counts finished tasks on the shared
 * FutureCollector. The run that finds the count equal to the number of tasks resets it and adds
 * the time since the collector started, under a key chosen by version.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

public final class ReportTask4
        implements Runnable
{

    public ReportTask4(FutureCollector task_executor, long l, KeyFactory3 key_template_source)
    {
        session = task_executor;
        startTime = l;
        response = key_template_source;
    }

    @Override
    public final void run()
    {
        FutureCollector collector = session;
        long start = startTime;
        KeyFactory3 source = response;
        AppContainer container = AppContainer.INSTANCE;
        long elapsed = container.timeSource.elapsedRealtimeMillis() - start;
        if (((Boolean) DebugFlags.logLatency.get()).booleanValue())
        {
            String canonicalName = source.getClass().getCanonicalName();
            // getCanonicalName returns null for anonymous and local classes; an empty name is
            // logged then.
            String name = canonicalName == null ? "" : canonicalName;
            DebugLog.logVerbose(StringDecryptor.decrypt("") + name + StringDecryptor.decrypt("") + elapsed);
        }
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.reportLatency)).booleanValue())
        {
            ConfigTransaction transaction = collector.clock.beginEdit();
            String key = StringDecryptor.decrypt("");
            String value = StringDecryptor.decrypt("");
            transaction.params.put(key, value);
            key = StringDecryptor.decrypt("");
            value = StringDecryptor.decrypt("");
            transaction.params.put(key, value);
            value = String.valueOf(source.getVersion());
            key = StringDecryptor.decrypt("");
            transaction.params.put(key, value);
            value = String.valueOf(elapsed);
            key = StringDecryptor.decrypt("");
            transaction.params.put(key, value);
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.countCompletedTasks)).booleanValue())
            {
                // The count and task list are shared by every task of the collector, so each
                // access locks the collector.
                synchronized (collector)
                {
                    collector.activeCount++;
                }
                CounterState counterState = container.sdkInitializer.dispatcher.scheduler;
                String label;
                // lastSuffix is read under the scheduler's own lock.
                synchronized (counterState)
                {
                    label = counterState.lastSuffix;
                }
                key = StringDecryptor.decrypt("");
                transaction.params.put(key, label);
                synchronized (collector)
                {
                    // Once every task has reported, add the total time since the collector started.
                    if (collector.activeCount == collector.tasks.size() && collector.startTimeNanos != 0L)
                    {
                        collector.activeCount = 0;
                        value = String.valueOf(container.timeSource.elapsedRealtimeMillis() - collector.startTimeNanos);
                        // Versions 40 to 51 use one key; every other version uses another.
                        if (source.getVersion() > 39 && source.getVersion() < 52)
                        {
                            key = StringDecryptor.decrypt("");
                        } else
                        {
                            key = StringDecryptor.decrypt("");
                        }
                        transaction.params.put(key, value);
                    }
                }
            }
            // Sent whenever the reporting flag is on, whether or not the counting flag is.
            transaction.send();
        }
    }

    public final FutureCollector session;
    public final long startTime;
    public final KeyFactory3 response;
}
