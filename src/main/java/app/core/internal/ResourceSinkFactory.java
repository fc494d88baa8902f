package app.core.internal;

// Dagger factory of the resource module's entry in ServiceGraph's request-listener set: the module's FlagSettings
// listener (the one ResultListener3 it holds), on the direct executor as the other module entries (WrappedSupplier,
// OptionsInitializerFactory); a module without one adds the AbsentAdListener stand-in (the set takes no null).
public final class ResourceSinkFactory implements DependencyProvider {
    public final ResourcePair module;

    public ResourceSinkFactory(ResourcePair module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ResultListener3 listener = this.module.optional != null ? this.module.optional : new AbsentAdListener();
        return new TaskHandle(listener, AppExecutors.directExecutor);
    }
}
