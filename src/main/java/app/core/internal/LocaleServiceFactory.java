package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class LocaleServiceFactory implements DependencyProvider {
    public final Provider5 dispatcherProvider;
    public final Provider5 localeProvider;

    public LocaleServiceFactory(Provider5 dispatcherProvider, Provider5 localeProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
