// Stand-in for an ad-SDK Dagger factory that the first commit lacks (an ad-format renderer of ServiceGraph4's table): it keeps its providers and hands out the
// AbsentResponseFactory stand-in.
package app.core.internal;

public final class TabPageFactory implements DependencyProvider {
    public final Provider5 busProvider;
    public final Provider5 executorProvider;
    public final Provider5 sourceProvider;
    public final Provider5 rendererProvider;

    public TabPageFactory(Provider5 busProvider, Provider5 executorProvider, Provider5 sourceProvider, Provider5 rendererProvider) {
        this.busProvider = busProvider;
        this.executorProvider = executorProvider;
        this.sourceProvider = sourceProvider;
        this.rendererProvider = rendererProvider;
    }

    @Override
    public final AbsentResponseFactory get() {
        return AbsentResponseFactory.INSTANCE;
    }
}
