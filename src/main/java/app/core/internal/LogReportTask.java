/*
 * When run, this takes the session lock and checks the controller's call count. If the count is -1
 * or 1, it only logs and returns. Otherwise it fails the controller and schedules the callback's
 * release on the immediate executor. It then logs a report with a flag value, the call count, the
 * session state, the first message and the milliseconds since startTime.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import java.util.ArrayList;
import app.listeners.StringDecryptor;

/**
 * Fails a pending operation that has not finished yet, releases its
 * controller and logs a report including the time elapsed since
 * {@code startTime}.
 */
public final class LogReportTask implements Runnable {
    public final SessionHolder3 state;
    public final Resource controller;
    public final PlaybackController callback;
    public final ArrayList messages;
    public final long startTime;

    @Override
    public final void run() {
        SessionHolder3 session = this.state;
        PendingOperationCounter controller = this.controller;
        PlaybackController callback = this.callback;
        ArrayList messages = this.messages;
        long startTime = this.startTime;
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        // The count check, the fail and the report all run under session.lock, so no other holder
        // of that lock can change the session between them.
        synchronized (session.lock) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            if (controller.getCallCount() == -1 || controller.getCallCount() == 1) {
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
                return;
            }
            controller.fail();
            AppExecutors.immediateExecutor.execute(callback::release);
            PrefValue flagReport = Flags3.LOG_REPORT;

            // messages must hold at least one entry. The elapsed time is the wall clock minus
            // startTime, e.g. 1500 for a start 1.5 s earlier.
            DebugLog.logVerbose(StringDecryptor.decrypt("") + String.valueOf(ParcelHolder.instance.parcelHelpers.get(flagReport)) + StringDecryptor.decrypt("") + controller.getCallCount() + StringDecryptor.decrypt("") + session.state + StringDecryptor.decrypt("") + String.valueOf(messages.get(0)) + StringDecryptor.decrypt("") + (AppContainer.INSTANCE.timeSource.wallTimeMillis() - startTime) + StringDecryptor.decrypt(""));
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
    }

    public LogReportTask(SessionHolder3 state, Resource streamHolder, PlaybackController messageQueue, ArrayList messages2, long startTime2) {
        this.state = state;
        this.controller = streamHolder;
        this.callback = messageQueue;
        this.messages = messages2;
        this.startTime = startTime2;
    }
}
