/*
 * Wraps the set that the delegate, cast to SetUnion, returns in a new SetWrapper on every get
 * call.
 */
package app.core.internal;

public final class WrappedSetSupplier implements DependencyProvider {
    public final Provider5 delegate;

    public WrappedSetSupplier(Provider5 valueSupplier7) {
        this.delegate = valueSupplier7;
    }

    @Override
    public final Object get() {
        return new SetWrapper(((SetUnion) this.delegate).get());
    }
}
