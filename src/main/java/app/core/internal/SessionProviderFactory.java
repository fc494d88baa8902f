/*
 * Acts as a dependency factory. Each get call pulls a Context, a SessionState and a
 * RemoteModuleLoader from its three providers and builds a new SessionProvider2, so nothing is
 * cached here. Provider results are cast, so a provider of the wrong type fails with
 * ClassCastException at get time.
 */
package app.core.internal;

import android.content.Context;

import app.ads.browser.util.SessionState;

public final class SessionProviderFactory implements DependencyProvider
{
    public final Provider5 contextProvider;
    public final Provider5 optionsProvider;
    public final Provider5 settingsProvider;


    // ===========================================================
    // Public methods
    // ===========================================================

    @Override
    public Object get()
    {
        // Providers are queried on every call in this order: context, options, settings.
        return new SessionProvider2((Context) contextProvider.get(), (SessionState) optionsProvider.get(), (RemoteModuleLoader) settingsProvider.get());
    }


    // ===========================================================
    // Constructors
    // ===========================================================

    public SessionProviderFactory(Provider5 contextProvider, Provider5 optionsProvider, Provider5 settingsProvider)
    {
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
        this.settingsProvider = settingsProvider;
    }
}
