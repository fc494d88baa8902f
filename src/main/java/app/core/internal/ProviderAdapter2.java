/*
 * Adapts a RequestContext2 to DependencyProvider, returning its requestId field each time get is
 * called.
 */
package app.core.internal;

public final class ProviderAdapter2 implements DependencyProvider {

    public final RequestContext2 source;

    public ProviderAdapter2(RequestContext2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.requestId;
    }
}
