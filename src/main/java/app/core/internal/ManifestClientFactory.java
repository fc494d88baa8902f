// Stand-in for an ad-SDK Dagger factory that the first commit lacks (AppComponent8 keeps its product in a field nothing reads; the
// name the graph uses belongs to another class here): it keeps its providers and hands out nothing.
package app.core.internal;

public final class ManifestClientFactory implements DependencyProvider {
    public final Provider5 serializerProvider;
    public final Provider5 mapProvider;
    public final Provider5 contextProvider;
    public final Provider5 stateProvider;
    public final Provider5 executorProvider;
    public final Provider5 clockProvider;
    public final Provider5 versionProvider;

    public ManifestClientFactory(Provider5 serializerProvider, Provider5 mapProvider, Provider5 contextProvider, Provider5 stateProvider, Provider5 executorProvider, Provider5 clockProvider, Provider5 versionProvider) {
        this.serializerProvider = serializerProvider;
        this.mapProvider = mapProvider;
        this.contextProvider = contextProvider;
        this.stateProvider = stateProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
