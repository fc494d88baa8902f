/*
 * Each get call takes an AdapterManager from the wrapped supplier and returns a new NamedRegistry
 * around it.
 */
package app.core.internal;

public final class StateSupplierWrapper implements DependencyProvider {
    public final Provider5 supplier;

    public StateSupplierWrapper(Provider5 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        AdapterManager adapterManager = (AdapterManager) supplier.get();
        return new NamedRegistry(adapterManager);
    }
}
