// Stand-in for an ad-SDK Dagger factory that the first commit lacks (a renderer behind ServiceGraph's ad-format table): it keeps its providers and hands out the
// AbsentResponseFactory stand-in.
package app.core.internal;

public final class UiRouterFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 graphProvider;
    public final Provider5 eventBusProvider;
    public final Provider5 executorProvider;
    public final Provider5 valueProvider;

    public UiRouterFactory(Provider5 contextProvider, Provider5 graphProvider, Provider5 eventBusProvider, Provider5 executorProvider, Provider5 valueProvider) {
        this.contextProvider = contextProvider;
        this.graphProvider = graphProvider;
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.valueProvider = valueProvider;
    }

    @Override
    public final AbsentResponseFactory get() {
        return AbsentResponseFactory.INSTANCE;
    }
}
