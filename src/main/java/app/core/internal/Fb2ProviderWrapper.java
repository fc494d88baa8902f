/*
 * Provider that, on each get, wraps the EventSource from the wrapped provider in a new
 * ForwardingListenerHub, caching nothing.
 */
package app.core.internal;

public final class Fb2ProviderWrapper implements DependencyProvider {
    public final Provider5 provider;

    public Fb2ProviderWrapper(Provider5 valueSupplier7) {
        this.provider = valueSupplier7;
    }

    @Override
    public final Object get() {
        return new ForwardingListenerHub((EventSource) this.provider.get());
    }
}
