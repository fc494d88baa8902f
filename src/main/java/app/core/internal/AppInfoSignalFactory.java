package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class AppInfoSignalFactory implements DependencyProvider {
    public final Provider5 appInfoProvider;
    public final Provider5 clockProvider;
    public final Provider5 contextProvider;
    public final Provider5 moduleProvider;

    public AppInfoSignalFactory(Provider5 appInfoProvider, Provider5 clockProvider, Provider5 contextProvider, Provider5 moduleProvider) {
        this.appInfoProvider = appInfoProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
