package app.core.internal;

import app.ads.browser.util.SessionState;

/** Dagger factory of the NetworkStateMapper over the context, the package context, its reporter, the settings store and the session state. */
public final class BundleFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 packageContextProvider;
    public final Provider5 reporterProvider;
    public final Provider5 settingsProvider;
    public final Provider5 stateProvider;

    public BundleFactory(Provider5 contextProvider, Provider5 packageContextProvider, Provider5 reporterProvider, Provider5 settingsProvider, Provider5 stateProvider) {
        this.contextProvider = contextProvider;
        this.packageContextProvider = packageContextProvider;
        this.reporterProvider = reporterProvider;
        this.settingsProvider = settingsProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final NetworkStateMapper get() {
        return new NetworkStateMapper(((ContextProvider9) this.contextProvider).requireContext(), (PackageContext) this.packageContextProvider.get(),
                (TimingSettings) this.reporterProvider.get(), (DatabaseWriter) this.settingsProvider.get(), (SessionState) this.stateProvider.get());
    }
}
