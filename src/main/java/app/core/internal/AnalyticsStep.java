package app.core.internal;

import app.ads.browser.util.DebugLog;
import app.listeners.StringTables;

public final class AnalyticsStep implements Callback3 {
    public final ListenableValueFuture analytics;
    public final ServiceStarter session;

    @Override
    public final void finishSession() {
        DebugLog.logVerbose(StringTables.Lookup.StringDecryptor.decrypt(""));
        ListenableValueFuture.checkState(analytics.future.enqueue(new ConfigException( StringTables.Lookup.StringDecryptor.decrypt(""))));
        session.startOnce();
    }

    public AnalyticsStep(ListenableValueFuture analyticsFuture, ServiceStarter starter) {
        analytics = analyticsFuture;
        session = starter;
    }
}
