package app.core.internal;

/** Accepts the web view handlers that an engine bound around the given handler (to remove them again). */
public final class HandlerMatcher implements Predicate {
    public final Handler2 handler;

    public HandlerMatcher(Handler2 handler) {
        this.handler = handler;
    }

    @Override
    public final boolean test(Object value) {
        return value instanceof DelegatingMapWriter && ((DelegatingMapWriter) value).handler.equals(this.handler);
    }
}
