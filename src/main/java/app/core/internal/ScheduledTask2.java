/*
 * Runnable that reaches the SessionRegistry through the TaskHolder's channel and takes a handle
 * from obtainHandle(). It stores the handle under key 1011, then queues and flushes a
 * ResultConsumer2 event for that key.
 */
package app.core.internal;

import java.util.Objects;

public final class ScheduledTask2 implements Runnable {
    public final int code;
    public final long durationMillis;
    public final long offsetMillis;
    public final TaskHolder owner;

    @Override
    public final void run() {
        TaskHolder taskHolder = this.owner;
        // A null owner fails here with NullPointerException before the registry is touched.
        Objects.requireNonNull(taskHolder);
        int version = Constants5.apiLevel;
        // The channel must be a TaskChannel whose owner's registry is a SessionRegistry, or these
        // casts throw ClassCastException.
        SessionRegistry instance = (SessionRegistry) ((TaskChannel) taskHolder.channel).owner.registry;
        EventHandle handle = instance.obtainHandle();
        ResultConsumer2 eventConsumer = new ResultConsumer2(handle);
        instance.handles.put(1011, handle);
        ListenerSet listeners = instance.listeners;
        listeners.queueEvent(1011, eventConsumer);
        listeners.flushEvents();
    }

    public ScheduledTask2(TaskHolder taskHolder, int i, long j, long j2) {
        this.owner = taskHolder;
        this.code = i;
        this.offsetMillis = j;
        this.durationMillis = j2;
    }
}
