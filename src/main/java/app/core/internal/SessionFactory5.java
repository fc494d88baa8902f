/*
 * Assembles a Dependencies object on each get() from six providers, one per constructor argument,
 * casting each provided object to the type Dependencies expects.
 */
package app.core.internal;

public final class SessionFactory5 implements DependencyProvider {
    public final Provider5 configProvider;
    public final Provider5 adProvider;
    public final Provider5 mediationProvider;
    public final Provider5 tokensProvider;
    public final Provider5 trackerProvider;
    public final Provider5 webProvider;

    public SessionFactory5(Provider5 configProvider, Provider5 adProvider, Provider5 mediationProvider, Provider5 tokensProvider, Provider5 trackerProvider, Provider5 webProvider) {
        this.configProvider = configProvider;
        this.adProvider = adProvider;
        this.mediationProvider = mediationProvider;
        this.tokensProvider = tokensProvider;
        this.trackerProvider = trackerProvider;
        this.webProvider = webProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the providers are queried in field order;
        // a provider returning the wrong type throws ClassCastException here.
        return new Dependencies((Repository) this.configProvider.get(), (SetWrapper) this.adProvider.get(), (BundleCollector) this.mediationProvider.get(), (Tokens) this.tokensProvider.get(), (LockedPairSet) this.trackerProvider.get(), (DispatchingListener) this.webProvider.get());
    }
}
