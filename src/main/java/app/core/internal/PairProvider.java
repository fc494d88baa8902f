/*
 * On each get, wraps either the reporter from the secondary provider or the tracker from the
 * primary provider, chosen by a flag, in a new TaskHandle together with the shared cached executor
 * holder.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;


public final class PairProvider implements DependencyProvider {
    public final Provider5 primary;
    public final Provider5 secondary;

    public PairProvider(
            Provider5 first,
            Provider5 ignored,
            Provider5 second) {
        this.primary = first;
        this.secondary = second;
    }

    @Override
    public final Object get() {
        EventTracker tracker = (EventTracker) primary.get();
        AppContextHolder holder = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(holder);

        AnalyticsReporter reporter = (AnalyticsReporter) secondary.get();
        PrefValue key = Flags3.reporterFlag;
        // Both providers have already been queried by this point; a true flag selects the
        // reporter, and otherwise the tracker is used.
        boolean flag = ((Boolean) ParcelHolder.instance.parcelHelpers.get(key)).booleanValue();
        Object chosen;
        if (true == flag) {
            chosen = reporter;
        } else {
            chosen = tracker;
        }
        return new TaskHandle(chosen, holder);
    }
}
