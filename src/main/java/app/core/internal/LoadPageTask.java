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
        EventCollector collector = (EventCollector) ((PlayerHolder) holder.target).player.eventCollector;
        EventTime eventTime = collector.createEventTime();
        NamedEvent event = new NamedEvent(eventTime, name);
        // 1012 is the key under which this event is stored and queued.
        collector.eventTimes.put(1012, eventTime);
        ListenerQueue listeners = collector.listeners;
        listeners.queueEvent(1012, event);
        listeners.flushEvents();
    }
}
