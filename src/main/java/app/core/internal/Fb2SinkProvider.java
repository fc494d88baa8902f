/*
 * Provider that, on each get, wraps the EventSource from the wrapped provider in a new
 * EventRouter, caching nothing.
 */
package app.core.internal;

public final class Fb2SinkProvider implements DependencyProvider {
    public final Provider5 provider;

    public Fb2SinkProvider(Provider5 valueSupplier7) {
        this.provider = valueSupplier7;
    }

    @Override
    public final Object get() {
        return new EventRouter((EventSource) this.provider.get());
    }
}
