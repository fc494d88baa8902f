package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class StartupHandlerFactory implements DependencyProvider {
    public final Provider5 contextProvider;

    public StartupHandlerFactory(Provider5 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
