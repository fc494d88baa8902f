/*
 * Runnable that records an event carrying the stored name. It reaches the session registry through
 * the holder's channel state and creates an event handle. It stores that handle under key 1012,
 * then queues and flushes the event on the registry's listener set.
 */
package app.core.internal;

import java.util.Objects;

public final class LoadPageTask implements Runnable{

    public final TaskHolder holder;
    public final String name;

    public LoadPageTask(TaskHolder holder, String name){
        this.holder = holder;
        this.name = name;
    }

    @Override
    public final void run() {
        TaskHolder holder = this.holder;
        String name = this.name;
        Objects.requireNonNull(holder);
        int value = Constants5.value;
        // Throws ClassCastException unless the channel is a TaskChannel and its registry a
        // SessionRegistry.
        SessionRegistry collector = (SessionRegistry) ((TaskChannel) holder.channel).state.registry;
        EventHandle eventTime = collector.createHandle();
        SessionAckListener event = new SessionAckListener(eventTime, name);
        // 1012 is the key under which this event is stored and queued.
        collector.handles.put(1012, eventTime);
        ListenerSet listeners = collector.listeners;
        listeners.queueEvent(1012, event);
        listeners.flushEvents();
    }
}
