package app.core.internal;

import ads.banner.internal.ParcelHolder;

public final class MixedProviderFactory implements DependencyProvider {

    public final ValueSupplier7 primary;

    public final ValueSupplier7 fallback;

    public MixedProviderFactory(
            final ValueSupplier7 primary,
            ValueSupplier7 provider2,
            ValueSupplier7 fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Object get() {
        final ConfigEventListener defaultInstance =
                (ConfigEventListener) this.primary.get();

        final ListeningExecutor executor = AppExecutors.cachedExecutor;
        NullChecks.requireValue(executor);

        final AdEventHandler singleton =
                (AdEventHandler) this.fallback.get();

        Object managerInstance;
        final boolean booleanValue =
                ((Boolean) ParcelHolder.FlagStore.FlagReader.read(
                        Flags3.USE_EVENT_HANDLER)).booleanValue();
        if (booleanValue) {
            managerInstance = singleton;
        } else {
            managerInstance = defaultInstance;
        }

        return new TaskHandle(managerInstance, executor);
    }
}
