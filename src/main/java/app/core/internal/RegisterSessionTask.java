/*
 * Registers a new event handle with the SessionRegistry reached through the holder's channel
 * state, and queues a NoOpConsumer7 carrying that handle and the ScanStats.
 */
package app.core.internal;

import java.util.Objects;

public final class RegisterSessionTask implements Runnable {

    public final TaskHolder session;

    public final ScanStats listener;

    @Override
    public final void run() {
        TaskHolder holder = this.session;
        ScanStats stats = this.listener;
        // A null holder or channel state fails with NullPointerException before anything is
        // registered.
        Objects.requireNonNull(holder);
        int apiLevel = Constants5.apiLevel;
        TaskChannel channel = (TaskChannel) holder.channel;
        ChannelState2 state = channel.state;
        int code = ChannelState2.code;
        Objects.requireNonNull(state);
        SessionRegistry create = (SessionRegistry) channel.state.registry;
        EventHandle handle = create.createHandle();
        NoOpConsumer7 consumer = new NoOpConsumer7(handle, stats);
        // The handle map entry and the queued event share key 1007, and flushEvents runs only
        // after both are in place.
        create.handles.put(1007, handle);
        ListenerSet queue = create.listeners;
        queue.queueEvent(1007, consumer);
        queue.flushEvents();
    }

    public RegisterSessionTask(TaskHolder holder, ScanStats stats) {
        this.session = holder;
        this.listener = stats;
    }
}
