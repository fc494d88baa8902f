package app.core.internal;

public final class StateSupplierWrapper implements DependencyProvider {
    public final ValueSupplier7 supplier;

    public StateSupplierWrapper(ValueSupplier7 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        AdapterManager adapterManager = (AdapterManager) supplier.get();
        return new NamedRegistry(adapterManager);
    }
}
