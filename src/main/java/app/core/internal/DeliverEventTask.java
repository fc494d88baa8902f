/*
 * A Runnable that, when run, reaches the SessionRegistry through its owner's channel and creates a
 * new event handle. It queues a SessionAckListener for that handle and the session id under event
 * code 1008, then flushes the queue so the event is delivered during this run.
 */
package app.core.internal;

import java.util.Objects;

public final class DeliverEventTask implements Runnable {
    public final TaskHolder owner;
    public final String sessionId;
    public final long startTimeMs;
    public final long endTimeMs;

    public DeliverEventTask(TaskHolder owner, String sessionId, long startTimeMs, long endTimeMs) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    @Override
    public void run() {
        TaskHolder holder = owner;
        String sessionId = this.sessionId;
        // Fails with NullPointerException before the casts below if no owner was given.
        Objects.requireNonNull(holder);
        int sdkInt = Constants5.sdkInt;
        SessionRegistry registry = (SessionRegistry) ((TaskChannel) holder.channel).owner.registry;
        EventHandle handle = registry.createEventHandle();
        SessionAckListener dispatcher = new SessionAckListener(handle, sessionId);
        // The handle is stored under the same code 1008 used for the queued event, so the registry
        // entry and the dispatched listener share one handle.
        registry.handles.put(1008, handle);
        registry.listenerSet.queueEvent(1008, dispatcher);
        registry.listenerSet.flushEvents();
    }
}
