// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product is read only by ServiceGraph's ChoiceFactory stand-in): it keeps its
// providers and hands out nothing.
package app.core.internal;

public final class ClockFlagFactory implements DependencyProvider {
    public final Provider5 clockProvider;

    public ClockFlagFactory(Provider5 clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
