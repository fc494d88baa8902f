package app.core.internal;

public final class FactoryProvider implements Factory {
    @Override
    public final Object get() {
        return new ProvidedComponent();
    }
}
