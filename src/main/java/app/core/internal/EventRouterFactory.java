// Stand-in for an ad-SDK Dagger factory that the first commit lacks (a renderer behind ServiceGraph's ad-format table): it keeps its providers and hands out the
// AbsentResponseFactory stand-in.
package app.core.internal;

public final class EventRouterFactory implements DependencyProvider {
    public final Provider5 eventBusProvider;
    public final Provider5 executorProvider;
    public final Provider5 actionProvider;
    public final Provider5 contextExecutorProvider;

    public EventRouterFactory(Provider5 eventBusProvider, Provider5 executorProvider, Provider5 actionProvider, Provider5 contextExecutorProvider) {
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.actionProvider = actionProvider;
        this.contextExecutorProvider = contextExecutorProvider;
    }

    @Override
    public final AbsentResponseFactory get() {
        return AbsentResponseFactory.INSTANCE;
    }
}
