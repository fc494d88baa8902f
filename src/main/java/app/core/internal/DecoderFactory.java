// Stand-in for an ad-SDK Dagger factory that the first commit lacks: ServiceGraph4's ad action kind of the request
// (twins: AppComponent2 ActionResolver, ServiceGraph ActionKindFactory); the action's text is not in the first commit,
// so it hands out the kind ActionResolver gives an unknown action.
package app.core.internal;

public final class DecoderFactory implements DependencyProvider {
    public final ValueProvider4 clock;

    public DecoderFactory(ValueProvider4 clock) {
        this.clock = clock;
    }

    @Override
    public final Object get() {
        return Singleton.DEFAULT_ACTION;
    }
}
