// Stand-in for an ad-SDK Dagger factory that the first commit lacks: the ad action kind of ServiceGraph's fixed action
// (the twin graphs map the request's action: AppComponent2 ActionResolver, ServiceGraph4 DecoderFactory); the action's
// text is not in the first commit, so it hands out the kind ActionResolver gives an unknown action.
package app.core.internal;

public final class ActionKindFactory implements DependencyProvider {
    public static final ActionKindFactory INSTANCE = new ActionKindFactory();

    @Override
    public final Object get() {
        return Singleton.DEFAULT_ACTION;
    }
}
