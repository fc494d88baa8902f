/*
 * Provider that reads the holder's sessionPair fresh on each call rather than caching it, and lets
 * Preconditions.checkNotNull reject a null value before returning it.
 */
package app.core.internal;

public final class TaskSupplier implements DependencyProvider {
    public final RequestContext2 holder;

    public TaskSupplier(RequestContext2 holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return requireValue();
    }

    public final SessionPair requireValue() {
        SessionPair sessionPair = holder.sessionPair;
        Preconditions.checkNotNull(sessionPair);
        return sessionPair;
    }
}
