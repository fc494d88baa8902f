// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product is read only by ServiceGraph's NotificationPanelFactory stand-in): it keeps its
// providers and hands out nothing.
package app.core.internal;

public final class LaunchSnapshotFactory implements DependencyProvider {
    public final LaunchConfig launchConfig;

    public LaunchSnapshotFactory(LaunchConfig launchConfig) {
        this.launchConfig = launchConfig;
    }

    @Override
    public final Object get() {
        return null;
    }
}
