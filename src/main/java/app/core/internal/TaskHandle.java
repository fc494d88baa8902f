/*
 * Holds a target object together with an Executor in two final fields set at construction.
 */
package app.core.internal;

import java.util.concurrent.Executor;

public final class TaskHandle {
    public final Object target;
    public final Executor executor;

    public TaskHandle(Object target, Executor executor) {
        this.target = target;
        this.executor = executor;
    }
}
