// Stand-in for an ad-SDK Dagger factory that the first commit lacks (AppComponent8 keeps its product in a field nothing reads; the
// name the graph uses belongs to another class here): it keeps its providers and hands out nothing.
package app.core.internal;

public final class ManifestSyncFactory implements DependencyProvider {
    public final Provider5 stateProvider;
    public final Provider5 authProvider;
    public final Provider5 responseProvider;
    public final Provider5 factoryProvider;
    public final Provider5 clockProvider;
    public final Provider5 versionProvider;
    public final Provider5 executorProvider;

    public ManifestSyncFactory(Provider5 stateProvider, Provider5 authProvider, Provider5 responseProvider, Provider5 factoryProvider, Provider5 clockProvider, Provider5 versionProvider, Provider5 executorProvider) {
        this.stateProvider = stateProvider;
        this.authProvider = authProvider;
        this.responseProvider = responseProvider;
        this.factoryProvider = factoryProvider;
        this.clockProvider = clockProvider;
        this.versionProvider = versionProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
