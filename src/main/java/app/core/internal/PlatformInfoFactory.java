// Stand-in for an ad-SDK Dagger factory that the first commit lacks (ServiceGraph keeps its product in a field nothing reads): it keeps its
// providers and hands out nothing.
package app.core.internal;

public final class PlatformInfoFactory implements DependencyProvider {
    public final PairHolder2 module;

    public PlatformInfoFactory(PairHolder2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
