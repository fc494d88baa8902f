package app.core.internal;

public final class SetSupplier8 implements DependencyProvider {
    public final ValueSupplier7 source;

    public SetSupplier8(ValueSupplier7 source) {
        this.source = source;
    }

    @Override
    public final Object create() {
        return new SetWrapper(((SetUnion) this.source).get());
    }
}
