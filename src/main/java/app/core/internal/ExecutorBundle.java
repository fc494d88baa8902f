/*
 * Groups an executor, a DynamiteLoader and a JsonResponseHandler into one immutable holder so they
 * travel together.
 */
package app.core.internal;

import java.util.concurrent.Executor;

public final class ExecutorBundle {
    public final DynamiteLoader dynamiteLoader;
    public final Executor executor;
    public final JsonResponseHandler viewabilityTracker;

    /**
     * The argument order is executor, loader, handler, which differs from the order the fields are
     * declared in.
     */
    public ExecutorBundle(Executor executor, DynamiteLoader dynamiteLoader, JsonResponseHandler viewabilityTracker) {
        this.executor = executor;
        this.viewabilityTracker = viewabilityTracker;
        this.dynamiteLoader = dynamiteLoader;
    }
}
