// Stand-in for an ad-SDK Dagger factory that the first commit lacks (ServiceGraph4 keeps its product in a field nothing reads): it keeps its
// providers and hands out nothing.
package app.core.internal;

public final class ScreenHolderFactory implements DependencyProvider {
    public final Provider5 screenProvider;

    public ScreenHolderFactory(Provider5 screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
