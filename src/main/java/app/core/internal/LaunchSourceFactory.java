// Stand-in for an ad-SDK Dagger factory that the first commit lacks (ServiceGraph4 keeps its product in a field nothing reads): it keeps its
// providers and hands out nothing.
package app.core.internal;

public final class LaunchSourceFactory implements DependencyProvider {
    public final LaunchConfig launchConfig;

    public LaunchSourceFactory(LaunchConfig launchConfig) {
        this.launchConfig = launchConfig;
    }

    @Override
    public final Object get() {
        return null;
    }
}
