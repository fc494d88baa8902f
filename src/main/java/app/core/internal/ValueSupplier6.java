/*
 * Delegates each get call to the supplied Provider5, which must be a BjProvider; passing another
 * Provider5 makes the cast throw.
 */
package app.core.internal;

public final class ValueSupplier6 implements DependencyProvider {
    public final Provider5 source;
    public ValueSupplier6(
            ViewDependencies androidxConstraintLayoutViewDependenciesSet,
            Provider5 supplier
    ) {
        source = supplier;
    }

    @Override public final Object get() {
        return ((BjProvider) source).get();
    }
}
