/*
 * Provider that builds a new AdLoaderAdapter on every get call, from a Context, a SessionLoader
 * and a session.
 */
package app.core.internal;

import android.content.Context;

public final class ServiceFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 settingsProvider;
    public final Provider5 clientProvider;

    public ServiceFactory(Provider5 provider, Provider5 provider2, Provider5 provider3) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
        this.clientProvider = provider3;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        SessionLoader navigator = (SessionLoader) this.settingsProvider.get();
        // The third provider is not called through get. It is cast to SessionProvider3 and asked
        // for getSession, so it must implement that type or the cast throws ClassCastException.
        return new AdLoaderAdapter(context, navigator, ((SessionProvider3) this.clientProvider).getSession());
    }
}
