/*
 * Provider that builds a new RequestExecutor on each get call, pulling a Context and an
 * AdRequestFactory from two injected providers.
 */
package app.core.internal;

import android.content.Context;

public final class ContextProviderFactory5 implements Provider5 {
    public final Provider5 contextProvider;
    public final Provider5 settingsProvider;

    public ContextProviderFactory5(Provider5 context, Provider5 settings) {
        this.contextProvider = context;
        this.settingsProvider = settings;
    }

    @Override
    public final RequestExecutor get() {
        // These casts are unchecked, so the wrapped providers must yield exactly these types.
        Context context = (Context) this.contextProvider.get();
        AdRequestFactory settings = (AdRequestFactory) this.settingsProvider.get();
        
        return new RequestExecutor(context, settings);
    }
}
