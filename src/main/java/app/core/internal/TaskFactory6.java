package app.core.internal;

/** Dagger factory of the adapter start-up status source (LineSerializer) over the start-up coordinator and the registry. */
public final class TaskFactory6 implements DependencyProvider {
    public final Provider5 coordinatorProvider;
    public final Provider5 registryProvider;

    public TaskFactory6(Provider5 coordinatorProvider, Provider5 registryProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public final Object get() {
        return new LineSerializer((StartupCoordinator) this.coordinatorProvider.get(), (ProviderRegistry2) this.registryProvider.get());
    }
}
