// Stand-in for an ad-SDK Dagger factory that the first commit lacks (AppComponent8 keeps its product in a field nothing reads): it keeps
// its providers and hands out nothing.
package app.core.internal;

public final class TokenFactory implements DependencyProvider {
    public final Provider5 instanceProvider;
    public final Provider5 clockProvider;
    public final Provider5 contextProvider;

    public TokenFactory(Provider5 instanceProvider, Provider5 clockProvider, Provider5 contextProvider) {
        this.instanceProvider = instanceProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
