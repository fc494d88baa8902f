package app.core.internal;

import java.util.ArrayList;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.listeners.StringTables;

public final class TimedReportTask implements Runnable {
    public final Resource state;
    public final PlaybackController worker;
    public final ArrayList messages;
    public final long startTime;
    public final SessionHolder3 stats;

    @Override
    public final void run() {
        DebugLog.logVerbose(StringTables.Lookup.StringDecryptor.decrypt(""));
        synchronized (stats.lock) {
            DebugLog.logVerbose(StringTables.Lookup.StringDecryptor.decrypt(""));
            if (state.getStatus() == -1 || state.getStatus() == 1) {
                DebugLog.logVerbose(StringTables.Lookup.StringDecryptor.decrypt(""));
                return;
            }
            state.markStarted();
            AppGlobals.immediateExecutor.execute(worker::release);
            String str1 = String.valueOf(ParcelHolder.instance.flags.readFlag(ConfigKeys.sessionKey));
            int i = state.getStatus();
            int i2 = stats.state;
            String str;
            if (messages.isEmpty()) {
                str = StringTables.Lookup.StringDecryptor.decrypt("");
            } else {
                String astr = String.valueOf(messages.get(0));
                str = StringTables.Lookup.StringDecryptor.decrypt("") + astr;
            }
            long j = AppContainer.OverlayServices.Clock.now() - startTime;
            DebugLog.logVerbose(StringTables.Lookup.StringDecryptor.decrypt("") +
                    str1 +
                    StringTables.Lookup.StringDecryptor.decrypt("") +
                    i + StringTables.Lookup.StringDecryptor.decrypt("") + i2 + str +
                    StringTables.Lookup.StringDecryptor.decrypt("") + j +
                    StringTables.Lookup.StringDecryptor.decrypt(""));
        }
        DebugLog.logVerbose(StringTables.Lookup.StringDecryptor.decrypt(""));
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
