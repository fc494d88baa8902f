package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class ValueSignalProvider implements DependencyProvider {
    public final Provider5 valueProvider;

    public ValueSignalProvider(Provider5 valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
