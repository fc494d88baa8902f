/*
 * Runnable that routes a captured exception to a session registry as event 1029. It walks from the
 * task's channel to that registry, creates an event handle and records it under that key, then
 * queues an ErrorEvent and flushes the listeners.
 */
package app.core.internal;

import java.util.Objects;

public final class ErrorReporter2 implements Runnable {
    public final TaskHolder task;
    public final Exception failure;

    public ErrorReporter2(TaskHolder task, Exception failure) {
        this.task = task;
        this.failure = failure;
    }

    @Override
    public final void run() {
        TaskHolder dispatcher = this.task;
        Exception e = this.failure;
        
        Objects.requireNonNull(dispatcher);
        int constant = Constants5.value;
        
        TaskChannel channel = (TaskChannel) dispatcher.channel;
        ChannelState2 context = channel.context;
        SessionRegistry registry = (SessionRegistry) context.registry;
        
        EventHandle handle = registry.createHandle();
        ErrorEvent event = new ErrorEvent(handle, e);
        // The handle is registered before any listener is notified.
        registry.events.put(1029, handle);
        
        ListenerSet listeners = registry.listeners;
        listeners.queueEvent(1029, event);
        listeners.flushEvents();
    }
}
