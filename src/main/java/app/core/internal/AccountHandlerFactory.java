package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class AccountHandlerFactory implements DependencyProvider {
    public final Provider5 sharedLinkHandlerProvider;
    public final Provider5 clockProvider;
    public final Provider5 contextProvider;
    public final Provider5 permissionsProvider;

    public AccountHandlerFactory(Provider5 sharedLinkHandlerProvider, Provider5 clockProvider, Provider5 contextProvider, Provider5 permissionsProvider) {
        this.sharedLinkHandlerProvider = sharedLinkHandlerProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.permissionsProvider = permissionsProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
