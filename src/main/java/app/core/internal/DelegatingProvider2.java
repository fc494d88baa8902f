/*
 * Provider5 that forwards each get() to the wrapped delegate and returns its result unchanged.
 */
package app.core.internal;

public final class DelegatingProvider2 implements Provider5 {

    public final Provider5 delegate;

    public DelegatingProvider2(final Provider5 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }

}
