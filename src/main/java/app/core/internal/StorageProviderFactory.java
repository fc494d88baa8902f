package app.core.internal;

import app.ads.browser.util.SessionState;
import app.util.TimeSource;

/** Dagger factory of the measurement registry's event logger (EventLogger2) from the clock, the SDK's preferences and its module loader. */
public final class StorageProviderFactory implements ProviderSupplier2 {
    public final Provider5 clockProvider;
    public final Provider5 preferencesProvider;
    public final Provider5 loaderProvider;

    public StorageProviderFactory(Provider5 clockProvider, Provider5 preferencesProvider, Provider5 loaderProvider) {
        this.clockProvider = clockProvider;
        this.preferencesProvider = preferencesProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final Object get() {
        return new EventLogger2((TimeSource) clockProvider.get(), (SessionState) preferencesProvider.get(), (RemoteModuleLoader) loaderProvider.get());
    }
}
