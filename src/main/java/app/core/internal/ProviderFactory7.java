/*
 * Provides a PrefetchTracker. It reuses the one held in the SessionHolder's drmSession when set,
 * and otherwise builds a new one from four injected providers.
 */
package app.core.internal;

import app.util.TimeSource;

public final class ProviderFactory7 implements DependencyProvider {

    public final SessionHolder holder;

    public final Provider5 timeSourceProvider;

    public final Provider5 settingsProvider;

    public final Provider5 trackerProvider;

    public final Provider5 reportSenderProvider;

    @Override
    public final Object get() {
        // All four providers are queried on every call, before the holder check, so their side
        // effects happen even when the held tracker is returned.
        TimeSource timeSource = (TimeSource) this.timeSourceProvider.get();
        EventReporter4 qh = (EventReporter4) this.settingsProvider.get();
        RequestTracker adBreakController = (RequestTracker) this.trackerProvider.get();
        ReportSender aN = (ReportSender) this.reportSenderProvider.get();
        PrefetchTracker bKh = this.holder.drmSession;
        if (bKh != null) {
            return bKh;
        }
        // The new tracker is not stored back in the holder, so each call with an empty holder
        // creates a separate instance.
        return new PrefetchTracker(timeSource, qh, adBreakController, aN);
    }

    public ProviderFactory7(SessionHolder sessionHolder, Provider5 timeSource, Provider5 settings, Provider5 tracker, Provider5 reportSender) {
        this.holder = sessionHolder;
        this.timeSourceProvider = timeSource;
        this.settingsProvider = settings;
        this.trackerProvider = tracker;
        this.reportSenderProvider = reportSender;
    }
}
