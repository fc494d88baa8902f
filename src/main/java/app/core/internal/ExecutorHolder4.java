/*
 * Immutable pair of an Executor and a Handler2 listener, both fixed at construction.
 */
package app.core.internal;

import java.util.concurrent.Executor;

public final class ExecutorHolder4 {
    public final Executor executor;
    public final Handler2 listener;

    public ExecutorHolder4(Executor executor, Handler2 handler) {
        this.executor = executor;
        this.listener = handler;
    }
}
