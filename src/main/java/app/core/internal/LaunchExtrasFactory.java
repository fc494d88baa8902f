// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product is read only by the LaunchTabFactory
// stand-in): it keeps the launch config and hands out nothing.
package app.core.internal;

public final class LaunchExtrasFactory implements DependencyProvider {
    public final LaunchConfig launchConfig;

    public LaunchExtrasFactory(LaunchConfig launchConfig) {
        this.launchConfig = launchConfig;
    }

    @Override
    public final Object get() {
        return null;
    }
}
