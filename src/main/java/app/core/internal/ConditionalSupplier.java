/*
 * Chooses between two supplied objects by a runtime flag and wraps the chosen one in a TaskHandle
 * with the shared cached executor. Both suppliers are asked for a value on every get call, before
 * the flag is read, so each call pays for both.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

public final class ConditionalSupplier implements Provider5
{
    public final Provider5 primarySupplier;
    public final Provider5 fallbackSupplier;

    @java.lang.Override public final Object get() {
        Object tracker = ((EventTracker)
                primarySupplier.get());
        AppContextHolder appContextHolder = AppExecutors.cachedExecutor;
        ErrorReporter.checkNotNull(appContextHolder);
        AnalyticsReporter reporter = ((AnalyticsReporter)
                fallbackSupplier.get());
        PrefValue analyticsEnabled = Flags3.analyticsEnabled;
        // When analyticsEnabled is true the AnalyticsReporter from fallbackSupplier is used; when
        // false the EventTracker from primarySupplier is used.
        boolean config = ((java.lang.Boolean) ParcelHolder.instance.parcelHelpers.get(analyticsEnabled)).booleanValue();
        Object obj = true == config ? reporter : tracker;
        return new TaskHandle(obj, appContextHolder);
    }

    public ConditionalSupplier(Provider5 provider53, Provider5 factory,
                               Provider5 provider7) {
        this.primarySupplier =
                provider53;
        fallbackSupplier =
                provider7;
    }
}
