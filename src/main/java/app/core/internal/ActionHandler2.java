/*
 * Routes one string value taken from an event map: it is reported at once through ReportSender,
 * or, when the source's result is in test mode, stored as a log entry in the cache database.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;

import java.util.Map;

public final class ActionHandler2 implements Handler2 {

    public final ReportSender sender;

    public final CacheDbHelper queue;

    public ActionHandler2(ReportSender sender, CacheDbHelper queue) {
        this.sender = sender;
        this.queue = queue;
    }

    @Override
    public final void handle(Object source, Map map) {
        String key = StringDecryptor.decrypt("");
        ResultSource resultSource = (ResultSource) source;
        String value = (String) map.get(key);
        // A missing entry only logs a warning, and nothing is sent or stored.
        if (value == null) {
            Logger3.warn(StringDecryptor.decrypt(""));
            return;
        }
        if (!resultSource.findResult().testMode) {
            this.sender.sendReport(value, null);
            return;
        }

        CacheDbHelper cacheDbHelper = this.queue;
        long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        // Test mode assumes the source is also a ResultSource3, so another type throws
        // ClassCastException here.
        ResultSource3 resultSource3 = (ResultSource3) resultSource;


        // The entry holds the current wall-clock time, the result's id, the value and the constant
        // 2.
        LogEntry request = new LogEntry(now, resultSource3.getValue().id, value, 2);

        cacheDbHelper.runOnDatabase(new RecordInserter(cacheDbHelper, request));
    }
}
