package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class SessionHandlerFactory4 implements DependencyProvider {
    public final Provider5 sessionRepositoryProvider;

    public SessionHandlerFactory4(Provider5 sessionRepositoryProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
