// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product is read only by ServiceGraph's NotificationPanelFactory stand-in): it keeps its
// providers and hands out nothing.
package app.core.internal;

public final class PlatformConstantFactory implements DependencyProvider {
    public final PairHolder2 module;

    public PlatformConstantFactory(PairHolder2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
