package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ConfigHandlerFactory4 implements DependencyProvider {
    public final Provider5 launchOptionsFactory;

    public ConfigHandlerFactory4(Provider5 launchOptionsFactory) {
        this.launchOptionsFactory = launchOptionsFactory;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
