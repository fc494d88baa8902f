/*
 * Provider that, on each get, takes an EmptyStub from the wrapped provider and wraps it in a new
 * OptionalSourceFactory; any other type from that provider fails the cast.
 */
package app.core.internal;

public final class ResultSupplier2 implements Provider5 {

    public final Provider5 supplier;

    public ResultSupplier2(Provider5 provider5) {
        this.supplier = provider5;
    }

    @Override
    public Object get() {
        EmptyStub stub = (EmptyStub) this.supplier.get();
        return new OptionalSourceFactory(stub);
    }
}
