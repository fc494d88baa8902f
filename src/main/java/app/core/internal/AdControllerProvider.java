/*
 * Builds a new AdController on each get call from nine injected providers, one per constructor
 * argument. The providers are only stored by the constructor and consulted in get, so dependencies
 * are resolved at each get and not when this object is built.
 */
package app.core.internal;

import ads.banner.internal.AdSizeParcel;

import android.content.Context;

public final class AdControllerProvider implements Provider5 {
    public final Provider5 contextProvider;
    public final Provider5 configProvider;
    public final Provider5 nameProvider;
    public final Provider5 queryProvider;
    public final Provider5 runtimeProvider;
    public final Provider5 methodProvider;
    public final Provider5 clientProvider;
    public final Provider5 cacheProvider;
    public final Provider5 schedulerProvider;

    public AdControllerProvider(Provider5 contextProvider, Provider5 configProvider, Provider5 nameProvider, Provider5 queryProvider, Provider5 runtimeProvider, Provider5 methodProvider, Provider5 clientProvider, Provider5 cacheProvider, Provider5 schedulerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.nameProvider = nameProvider;
        this.queryProvider = queryProvider;
        this.runtimeProvider = runtimeProvider;
        this.methodProvider = methodProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // Eight providers are called through get and cast to the type AdController expects.
        // clientProvider is instead cast to SessionProvider3 and asked for getSession, so it must
        // be a SessionProvider3 or a ClassCastException is thrown. Argument order must match the
        // AdController constructor.
        return new AdController((Context)this.contextProvider.get(), (AdSizeParcel)this.configProvider.get(), (String)this.nameProvider.get(), (AsyncRequestHandler)this.queryProvider.get(), (SessionController)this.runtimeProvider.get(), (EventRouter)this.methodProvider.get(), ((SessionProvider3)this.clientProvider).getSession(), (ClickUrlRewriter)this.cacheProvider.get(), (ConfigEditor)this.schedulerProvider.get());
    }
}
