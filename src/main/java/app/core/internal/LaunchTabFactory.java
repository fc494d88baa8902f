// Stand-in for an ad-SDK Dagger factory that the first commit lacks (an ad-format renderer of ServiceGraph4's table): it keeps its providers and hands out the
// AbsentResponseFactory stand-in.
package app.core.internal;

public final class LaunchTabFactory implements DependencyProvider {
    public final Provider5 componentProvider;
    public final Provider5 extrasProvider;
    public final Provider5 configProvider;
    public final Provider5 intentProvider;
    public final Provider5 listenerProvider;
    public final Provider5 handlerProvider;

    public LaunchTabFactory(Provider5 componentProvider, Provider5 extrasProvider, Provider5 configProvider, Provider5 intentProvider, Provider5 listenerProvider, Provider5 handlerProvider) {
        this.componentProvider = componentProvider;
        this.extrasProvider = extrasProvider;
        this.configProvider = configProvider;
        this.intentProvider = intentProvider;
        this.listenerProvider = listenerProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final AbsentResponseFactory get() {
        return AbsentResponseFactory.INSTANCE;
    }
}
