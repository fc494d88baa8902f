package app.core.internal;

public final class PairSupplier implements DependencyProvider {
    public final ValueSupplier7 first;
    public final ValueSupplier7 second;

    @Override
    public final Object get() {
        return new Features((ImmutableSet2) this.first.get(), (ParamsLike) this.second.get());
    }

    public PairSupplier(ValueSupplier7 firstSupplier, ValueSupplier7 secondSupplier) {
        this.first = firstSupplier;
        this.second = secondSupplier;
    }
}
