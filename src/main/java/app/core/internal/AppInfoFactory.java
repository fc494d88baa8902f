// Stand-in for an ad-SDK Dagger factory that the first commit lacks: it keeps its providers and hands out nothing (no reader takes its product).
package app.core.internal;

public final class AppInfoFactory implements DependencyProvider {
    public final Provider5 adServiceProvider;
    public final Provider5 clockProvider;

    public AppInfoFactory(Provider5 adServiceProvider, Provider5 clockProvider) {
        this.adServiceProvider = adServiceProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
