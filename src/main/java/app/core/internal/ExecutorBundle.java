package app.core.internal;

import java.util.concurrent.Executor;

public final class ExecutorBundle {
    public final DynamiteLoader dynamiteLoader;
    public final Executor executor;
    public final ViewabilityTracker viewabilityTracker;

    public ExecutorBundle(Executor executor, DynamiteLoader dynamiteLoader, ViewabilityTracker viewabilityTracker) {
        this.executor = executor;
        this.viewabilityTracker = viewabilityTracker;
        this.dynamiteLoader = dynamiteLoader;
    }
}
