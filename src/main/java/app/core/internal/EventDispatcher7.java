package app.core.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The load-event listeners of a media source (BaseMediaSource.eventDispatcher), each a {@link ListenerEntry} of the
 * listener and the handler it is told on. (EventDispatcher is another class: the sender set's dispatcher.)
 */
public final class EventDispatcher7 {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
