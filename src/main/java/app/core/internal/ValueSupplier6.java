package app.core.internal;

public final class ValueSupplier6 implements DependencyProvider {
    public final ValueSupplier7 source;
    public ValueSupplier6(
            ViewDependencies androidxConstraintLayoutViewDependenciesSet,
            ValueSupplier7 supplier
    ) {
        source = supplier;
    }

    @Override public final Object get() {
        return ((BjProvider) source).get();
    }
}
