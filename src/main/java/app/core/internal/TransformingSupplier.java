package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class TransformingSupplier implements DependencyProvider {
    public final Provider5 componentProvider;

    public TransformingSupplier(Provider5 componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
