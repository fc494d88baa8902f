/*
 * When onComplete fires, this callback logs, enqueues a new ConfigException on the analytics
 * future's queue, passes the enqueue result to ListenableValueFuture.checkState, and then calls
 * startOnce on the session starter.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ads.browser.util.DebugLog;

public final class AnalyticsStep implements Callback3 {
    public final ListenableValueFuture analytics;
    public final ServiceStarter session;

    @Override
    public final void onComplete() {
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        ListenableValueFuture.checkState(analytics.future.enqueue(new ConfigException( StringDecryptor.decrypt(""))));
        session.startOnce();
    }

    public AnalyticsStep(ListenableValueFuture analyticsFuture, ServiceStarter starter) {
        analytics = analyticsFuture;
        session = starter;
    }
}
