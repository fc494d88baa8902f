// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product is read only by the MenuControllerFactory stand-in): it keeps its
// providers and hands out nothing.
package app.core.internal;

public final class MenuLoaderFactory implements DependencyProvider {
    public final Provider5 ioExecutorProvider;
    public final Provider5 executorProvider;
    public final Provider5 menuProvider;
    public final Provider5 itemsProvider;

    public MenuLoaderFactory(Provider5 ioExecutorProvider, Provider5 executorProvider, Provider5 menuProvider, Provider5 itemsProvider) {
        this.ioExecutorProvider = ioExecutorProvider;
        this.executorProvider = executorProvider;
        this.menuProvider = menuProvider;
        this.itemsProvider = itemsProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
