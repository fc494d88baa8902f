/*
 * Provider whose get builds a new LifecycleListener on every call from the context provider's
 * value, the target required from the data provider, which must be a RequiredProvider, and a fresh
 * Placeholder23.
 */
package app.core.internal;

import android.content.Context;

public final class ProviderFactory15 implements Provider5 {
    public final Provider5 clockProvider;
    public final Provider5 contextProvider;
    public final Provider5 dataProvider;

    public ProviderFactory15(Provider5 provider, Provider5 provider2, Provider5 provider3) {
        this.contextProvider = provider;
        this.dataProvider = provider2;
        this.clockProvider = provider3;
    }

    @Override
    public Object get() {
        return new LifecycleListener((Context) this.contextProvider.get(), ((RequiredProvider) this.dataProvider).requireTarget(), new Placeholder23());
    }
}
