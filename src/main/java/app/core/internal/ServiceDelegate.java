/*
 * A ChainContext subclass that only passes an executor, a scheduled executor service and an event
 * dispatcher to the superclass constructor.
 */
package app.core.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceDelegate
        extends ChainContext {

    public ServiceDelegate(AppContextHolder executor, ScheduledExecutorService scheduledExecutorService, EventDispatcher5 dispatcher) {
        super(executor, scheduledExecutorService, dispatcher);
    }
}
