package app.core.internal;

/**
 * What ListenerSet tells a listener once the events of one flush have reached it (and when the set is released): the
 * listener and the event types it got since the last time (ValueHolder6.get()).
 */
public interface IterationEvent {
    void accept(Object listener, Object eventFlags);
}
