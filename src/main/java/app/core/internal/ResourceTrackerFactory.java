// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product is read only by ServiceGraph's NotificationPanelFactory stand-in): it keeps its
// providers and hands out nothing.
package app.core.internal;

public final class ResourceTrackerFactory implements DependencyProvider {
    public final ResourcePair module;

    public ResourceTrackerFactory(ResourcePair module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
