// Stand-in for the ad SDK's Dagger factory of DependencyModule's service (its 4-argument binding; ServiceProviderFactory
// is another factory), which the first commit lacks: nothing reads its product, so it keeps its providers and hands
// out none.
package app.core.internal;

public final class ServiceProviderFactory2 implements DependencyProvider {
    public final Provider5 componentProvider;
    public final Provider5 tokenProvider;
    public final Provider5 sessionProvider;
    public final Provider5 executorProvider;

    public ServiceProviderFactory2(Provider5 componentProvider, Provider5 tokenProvider, Provider5 sessionProvider,
            Provider5 executorProvider) {
        this.componentProvider = componentProvider;
        this.tokenProvider = tokenProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
