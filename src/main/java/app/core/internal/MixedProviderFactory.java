/*
 * Builds a TaskHandle pairing the shared cached executor with one of two managers: the
 * AdEventHandler from fallback when the USE_EVENT_HANDLER flag is true, otherwise the
 * ConfigEventListener from primary.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

public final class MixedProviderFactory implements DependencyProvider {

    public final Provider5 primary;

    public final Provider5 fallback;

    public MixedProviderFactory(
            final Provider5 primary,
            Provider5 provider2,
            Provider5 fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Object get() {
        final ConfigEventListener defaultInstance =
                (ConfigEventListener) this.primary.get();

        final ListeningExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);

        // Both providers are asked for an instance on every call, even though only one of the two
        // results ends up in the handle.
        final AdEventHandler singleton =
                (AdEventHandler) this.fallback.get();

        Object managerInstance;
        final boolean booleanValue =
                ((Boolean) ParcelHolder.instance.parcelHelpers.get(
                        Flags3.USE_EVENT_HANDLER)).booleanValue();
        if (booleanValue) {
            managerInstance = singleton;
        } else {
            managerInstance = defaultInstance;
        }

        return new TaskHandle(managerInstance, executor);
    }
}
