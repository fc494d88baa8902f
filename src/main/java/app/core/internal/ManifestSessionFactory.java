// Stand-in for an ad-SDK Dagger factory that the first commit lacks (AppComponent8 keeps its product in a field nothing reads; the
// name the graph uses belongs to another class here): it keeps its providers and hands out nothing.
package app.core.internal;

public final class ManifestSessionFactory implements DependencyProvider {
    public final Provider5 configProvider;
    public final Provider5 executorProvider;
    public final Provider5 contextProvider;

    public ManifestSessionFactory(Provider5 configProvider, Provider5 executorProvider, Provider5 contextProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
