// Stand-in for an ad-SDK Dagger factory that the first commit lacks: ServiceGraph4's action name of the request (twins:
// AppComponent2 LowerCaseActionResolver, ServiceGraph ActivityTrackerFactory); the action's text is not in the first
// commit, so it hands out the empty name, as ActivityTrackerFactory does.
package app.core.internal;

public final class RouterFactory implements DependencyProvider {
    public final ValueProvider4 clock;

    public RouterFactory(ValueProvider4 clock) {
        this.clock = clock;
    }

    @Override
    public final Object get() {
        return "";
    }
}
