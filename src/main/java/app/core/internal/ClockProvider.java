package app.core.internal;

// Dagger factory of the request's message parser (RequestContext2.createMessageParser), the fourth per-request value
// beside TaskSupplier (session pair), RequiredProvider (ad config) and ProviderAdapter2 (request id).
public final class ClockProvider implements DependencyProvider {
    public final RequestContext2 source;

    public ClockProvider(RequestContext2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.createMessageParser();
    }
}
