package app.core.internal;

public final class WrappedSetSupplier implements DependencyProvider {
    public final ValueSupplier7 delegate;

    public WrappedSetSupplier(ValueSupplier7 valueSupplier7) {
        this.delegate = valueSupplier7;
    }

    @Override
    public final Object get() {
        return new ParamsLike(((SetUnion) this.delegate).get());
    }
}
