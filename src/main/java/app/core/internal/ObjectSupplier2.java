package app.core.internal;

public final class ObjectSupplier2 implements DependencyProvider {
    @Override
    public final Object get() {
        return new EmptyHolder22();
    }
}
