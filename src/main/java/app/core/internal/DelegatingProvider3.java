/*
 * Forwards get to the wrapped provider, which must be an InstanceProvider because it is cast
 * before the call.
 */
package app.core.internal;

public final class DelegatingProvider3 implements DependencyProvider {
    public final Provider5 delegate;

    public DelegatingProvider3(Provider5 provider5) {
        this.delegate = provider5;
    }

    @Override
    public final Object get() {
        return ((InstanceProvider) this.delegate).get();
    }
}
