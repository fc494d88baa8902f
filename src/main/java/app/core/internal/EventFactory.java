// Stand-in for an ad-SDK Dagger factory that the first commit lacks (AppComponent8 keeps its product in a field nothing reads): it keeps
// its providers and hands out nothing.
package app.core.internal;

public final class EventFactory implements DependencyProvider {
    public final Provider5 clockProvider;

    public EventFactory(Provider5 clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
