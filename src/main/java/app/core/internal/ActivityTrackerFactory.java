// Stand-in for an ad-SDK Dagger factory that the first commit lacks: ServiceGraph's fixed action name (the twin graphs
// take it from the request: AppComponent2 LowerCaseActionResolver, ServiceGraph4 RouterFactory); its text is not in
// the first commit, so it hands out the empty name, as a hidden string reads at run time.
package app.core.internal;

public final class ActivityTrackerFactory implements DependencyProvider {
    public static final ActivityTrackerFactory INSTANCE = new ActivityTrackerFactory();

    @Override
    public final Object get() {
        return "";
    }
}
