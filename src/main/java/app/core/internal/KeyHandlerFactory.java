package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class KeyHandlerFactory implements DependencyProvider {
    public final Provider5 keyModuleProvider;

    public KeyHandlerFactory(Provider5 keyModuleProvider) {
        this.keyModuleProvider = keyModuleProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
