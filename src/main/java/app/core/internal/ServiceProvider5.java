/*
 * Dependency provider that creates a new WebAdSession on each get() from four providers.
 */
package app.core.internal;

public final class ServiceProvider5 implements DependencyProvider {

    public final Provider5 clockProvider;

    public final Provider5 contextProvider;

    public final Provider5 settingsProvider;

    public final Provider5 scopeProvider;

    public ServiceProvider5(final Provider5 contextProvider, final Provider5 settingsProvider, final Provider5 scopeProvider, final Provider5 clockProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.scopeProvider = scopeProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // Each provider is cast to its concrete type: the context comes from requireContext, then
        // the settings holder's mapReceiver, the target from requireTarget and the session from
        // getSession. Wiring a provider of another type throws ClassCastException here.
        return new WebAdSession(((ContextProvider9) contextProvider).requireContext(), ((SettingsProvider2) settingsProvider).holder.mapReceiver, ((RequiredProvider) scopeProvider).requireTarget(), ((SessionProvider3) clockProvider).getSession());
    }
}
