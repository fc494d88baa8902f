/*
 * Registers a result logger for one request: run takes the SessionRegistry reached through the
 * component's channel, creates an event handle, stores it under 1032 and queues a ResultLogger for
 * the same key before flushing.
 */
package app.core.internal;

import java.util.Objects;

public final class RegistrationTask implements Runnable {

    public RegistrationTask(TaskHolder component, EmptyHolder23 request) {
        this.component = component;
        this.request = request;
    }

    @Override
    public final void run() {
        TaskHolder component = this.component;
        EmptyHolder23 request = this.request;
        // A null component throws here before any registry is touched.
        Objects.requireNonNull(component);

        int intExtra = Constants5.DEFAULT_ID;
        SessionRegistry session = (SessionRegistry) ((TaskChannel) component.channel).holder.registry;

        EventHandle handle = session.createHandle();
        ResultLogger logger = new ResultLogger(handle, request);
        session.handles.put(1032, handle);
        ListenerSet listeners = session.listeners;
        listeners.queueEvent(1032, logger);
        listeners.flushEvents();
    }

    public final TaskHolder component;
    public final EmptyHolder23 request;
}
