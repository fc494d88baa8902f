// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product is read only by ServiceGraph's UiRouterFactory stand-in): it keeps its
// providers and hands out nothing.
package app.core.internal;

public final class NullableSupplierFactory implements DependencyProvider {
    public final NullableHolder module;

    public NullableSupplierFactory(NullableHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
