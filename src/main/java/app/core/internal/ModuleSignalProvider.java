package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ModuleSignalProvider implements DependencyProvider {
    public final Provider5 timeProvider;
    public final Provider5 moduleProvider;

    public ModuleSignalProvider(Provider5 timeProvider, Provider5 moduleProvider) {
        this.timeProvider = timeProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
