// Stand-in for an ad-SDK Dagger factory that the first commit lacks (the ad-format renderer that picks one of two in ServiceGraph4's table): it keeps its providers and hands out the
// AbsentResponseFactory stand-in.
package app.core.internal;

public final class TabsFactory implements DependencyProvider {
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;
    public final Provider5 clockProvider;

    public TabsFactory(Provider5 firstProvider, Provider5 secondProvider, Provider5 clockProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final AbsentResponseFactory get() {
        return AbsentResponseFactory.INSTANCE;
    }
}
