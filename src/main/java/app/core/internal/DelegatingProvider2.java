package app.core.internal;

public final class DelegatingProvider2 implements Provider4 {

    public final ValueSupplier7 delegate;

    public DelegatingProvider2(final ValueSupplier7 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }

}
