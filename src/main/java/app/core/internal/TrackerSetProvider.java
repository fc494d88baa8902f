/*
 * Builds the tracker set anew on each get call: it takes a reporter from the delegate and the
 * shared cached executor holder, and wraps both in one TaskHandle only when two configuration
 * flags are true, otherwise returning an immutable empty set.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import java.util.Collections;
import java.util.Set;

/**
 * Provides a set holding a {@link TaskHandle} when both configuration flags
 * are enabled, otherwise an empty set.
 */
public final class TrackerSetProvider implements DependencyProvider {

    public final Provider5 delegate;

    @Override
    public final Object get() {
        EventReporter reporter = (EventReporter) delegate.get();
        AppContextHolder holder = AppExecutors.cachedExecutor;
        // Fails fast when the shared holder has not been set before get runs.
        Preconditions.checkNotNull(holder);

        // The && short-circuits, so the second flag is read only when the first is true.
        Set trackers = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.trackersEnabled)
                && (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.trackerExtraEnabled)
                ? Collections.singleton(new TaskHandle(reporter, holder))
                : Collections.emptySet();

        Preconditions.checkNotNull(trackers);
        return trackers;
    }

    public TrackerSetProvider(Provider5 delegate, Provider5 otherProvider) {
        this.delegate = delegate;
    }
}
