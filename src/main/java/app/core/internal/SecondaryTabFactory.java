// Stand-in for an ad-SDK Dagger factory that the first commit lacks (a renderer behind ServiceGraph4's ad-format table): it keeps its providers and hands out the
// AbsentResponseFactory stand-in.
package app.core.internal;

public final class SecondaryTabFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 executorProvider;
    public final Provider5 graphProvider;

    public SecondaryTabFactory(Provider5 contextProvider, Provider5 executorProvider, Provider5 graphProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.graphProvider = graphProvider;
    }

    @Override
    public final AbsentResponseFactory get() {
        return AbsentResponseFactory.INSTANCE;
    }
}
