/*
 * When run, it takes the lock of the shared SessionHolder3 and, unless the Resource status is -1
 * or 1, calls onFailure on the resource, schedules the worker's release on the immediate executor,
 * and logs the session key, the resource status, the holder's state, the first message if there is
 * one, and the milliseconds elapsed since startTime.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.ArrayList;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;

public final class TimedReportTask implements Runnable {
    public final Resource state;
    public final PlaybackController worker;
    public final ArrayList messages;
    public final long startTime;
    public final SessionHolder3 stats;

    @Override
    public final void run() {
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        synchronized (stats.lock) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            // Both status reads happen under stats.lock, and a status of -1 or 1 skips failure
            // handling entirely.
            if (state.getStatus() == -1 || state.getStatus() == 1) {
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
                return;
            }
            state.onFailure();
            AppExecutors.immediateExecutor.execute(worker::release);
            String str1 = String.valueOf(ParcelHolder.instance.parcelHelpers.get(Flags3.sessionKey));
            // The status is read again after onFailure, so the log shows the value left by failure
            // handling.
            int i = state.getStatus();
            int i2 = stats.state;
            String str;
            // Only the first message is logged, and an empty list uses a fixed text instead.
            if (messages.isEmpty()) {
                str = StringDecryptor.decrypt("");
            } else {
                String astr = String.valueOf(messages.get(0));
                str = StringDecryptor.decrypt("") + astr;
            }
            // Elapsed time is the current wall time minus startTime; for example, a startTime of
            // 1000 and a current time of 4500 give 3500.
            long j = AppContainer.INSTANCE.timeSource.wallTimeMillis() - startTime;
            DebugLog.logVerbose(StringDecryptor.decrypt("") +
                    str1 +
                    StringDecryptor.decrypt("") +
                    i + StringDecryptor.decrypt("") + i2 + str +
                    StringDecryptor.decrypt("") + j +
                    StringDecryptor.decrypt(""));
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
    }

    public TimedReportTask(SessionHolder3 SessionHolder3, Resource navigationStateHolder,
                    PlaybackController navigationStateOrchestrator,
                    ArrayList arrayList, long j) {
        state = navigationStateHolder;
        worker = navigationStateOrchestrator;
        messages = arrayList;
        startTime = j;
        stats = SessionHolder3;
    }
}
