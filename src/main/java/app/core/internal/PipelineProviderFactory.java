package app.core.internal;

import android.content.Context;

/** Dagger factory of the shared-preferences change registry (PreferenceRegistry) of the app context and its notifier. */
public final class PipelineProviderFactory implements ProviderSupplier2 {
    public final Provider5 contextProvider;
    public final Provider5 notifierProvider;

    public PipelineProviderFactory(Provider5 contextProvider, Provider5 notifierProvider) {
        this.contextProvider = contextProvider;
        this.notifierProvider = notifierProvider;
    }

    @Override
    public final Object get() {
        return new PreferenceRegistry((Context) contextProvider.get(), (ConfigPair) notifierProvider.get());
    }
}
