// Stand-in for an ad-SDK Dagger factory that the first commit lacks (ServiceGraph4 keeps its product in a field nothing reads): it keeps its
// providers and hands out nothing.
package app.core.internal;

public final class SessionMonitorFactory implements DependencyProvider {
    public final Provider5 managerProvider;

    public SessionMonitorFactory(Provider5 managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
