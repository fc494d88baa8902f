// Stand-in for an ad-SDK Dagger factory that the first commit lacks (AppComponent8 keeps its product in a field nothing reads): it keeps
// its providers and hands out nothing.
package app.core.internal;

public final class CookieFactory implements DependencyProvider {
    public final Provider5 settingsProvider;
    public final Provider5 clockProvider;
    public final Provider5 versionProvider;

    public CookieFactory(Provider5 settingsProvider, Provider5 clockProvider, Provider5 versionProvider) {
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
