// Stand-in for an ad-SDK Dagger factory that the first commit lacks (AppComponent8 keeps its product in a field nothing reads; the
// name the graph uses belongs to another class here): it keeps its providers and hands out nothing.
package app.core.internal;

public final class ManifestCacheFactory implements DependencyProvider {
    public final Provider5 serializerProvider;
    public final Provider5 contextProvider;
    public final Provider5 executorProvider;
    public final Provider5 clockProvider;
    public final Provider5 mapProvider;
    public final Provider5 modelProvider;
    public final Provider5 responseProvider;

    public ManifestCacheFactory(Provider5 serializerProvider, Provider5 contextProvider, Provider5 executorProvider, Provider5 clockProvider, Provider5 mapProvider, Provider5 modelProvider, Provider5 responseProvider) {
        this.serializerProvider = serializerProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.mapProvider = mapProvider;
        this.modelProvider = modelProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
