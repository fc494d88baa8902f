package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class AboutHandlerFactory implements DependencyProvider {
    public final Provider5 timeSourceProvider;
    public final Provider5 clockProvider;

    public AboutHandlerFactory(Provider5 timeSourceProvider, Provider5 clockProvider) {
        this.timeSourceProvider = timeSourceProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
