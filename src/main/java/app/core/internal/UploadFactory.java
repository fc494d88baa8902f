// Stand-in for an ad-SDK Dagger factory that the first commit lacks (AppComponent8 keeps its product in a field nothing reads): it keeps
// its providers and hands out nothing.
package app.core.internal;

public final class UploadFactory implements DependencyProvider {
    public final Provider5 versionProvider;
    public final Provider5 serviceProvider;
    public final Provider5 stateProvider;
    public final Provider5 executorProvider;
    public final Provider5 clockProvider;

    public UploadFactory(Provider5 versionProvider, Provider5 serviceProvider, Provider5 stateProvider, Provider5 executorProvider, Provider5 clockProvider) {
        this.versionProvider = versionProvider;
        this.serviceProvider = serviceProvider;
        this.stateProvider = stateProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
