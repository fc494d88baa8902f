package app.core.internal;

import android.content.Context;

import app.ads.browser.util.SessionState;

public final class SessionProviderFactory implements DependencyProvider
{
    public final InstanceSupplier contextProvider;
    public final InstanceSupplier optionsProvider;
    public final InstanceSupplier settingsProvider;


    // ===========================================================
    // Public methods
    // ===========================================================

    @Override
    public Object get()
    {
        return new SessionProvider2((Context) contextProvider.get(), (SessionState) optionsProvider.get(), (RemoteModuleLoader) settingsProvider.get());
    }


    // ===========================================================
    // Constructors
    // ===========================================================

    public SessionProviderFactory(InstanceSupplier contextProvider, InstanceSupplier optionsProvider, InstanceSupplier settingsProvider)
    {
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
        this.settingsProvider = settingsProvider;
    }
}
