package app.core.internal;

// Dagger factory of the request's MessageParser, made by its RequestContext2.
public final class TimeoutSupplier implements DependencyProvider {
    public final RequestContext2 contextHolder;

    public TimeoutSupplier(RequestContext2 contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        return this.contextHolder.createMessageParser();
    }
}
