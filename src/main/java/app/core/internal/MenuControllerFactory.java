// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product, a request handler in the set of the
// ListenableLookup stand-in, is read by nothing there): it keeps its providers and hands out the AbsentResponseFactory
// stand-in (the set takes no null).
package app.core.internal;

public final class MenuControllerFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 clockProvider;
    public final Provider5 loaderProvider;
    public final Provider5 executorProvider;
    public final Provider5 scheduledExecutorProvider;
    public final Provider5 callbackProvider;
    public final Provider5 stateProvider;

    public MenuControllerFactory(Provider5 contextProvider, Provider5 clockProvider, Provider5 loaderProvider, Provider5 executorProvider, Provider5 scheduledExecutorProvider, Provider5 callbackProvider, Provider5 stateProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.loaderProvider = loaderProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.callbackProvider = callbackProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final AbsentResponseFactory get() {
        return AbsentResponseFactory.INSTANCE;
    }
}
