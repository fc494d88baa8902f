// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product is read only by ServiceGraph's NotificationPanelFactory stand-in): it keeps its
// providers and hands out nothing.
package app.core.internal;

public final class NullableValueFactory implements DependencyProvider {
    public final NullableHolder module;

    public NullableValueFactory(NullableHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
