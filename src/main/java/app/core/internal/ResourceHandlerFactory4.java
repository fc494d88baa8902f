package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ResourceHandlerFactory4 implements DependencyProvider {
    public final Provider5 dispatcherProvider;
    public final Provider5 accountProvider;

    public ResourceHandlerFactory4(Provider5 dispatcherProvider, Provider5 accountProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
