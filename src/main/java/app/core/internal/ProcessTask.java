/*
 * Runnable that creates a new handle on the SessionRegistry and stores it under key 1028. It then
 * queues a NoOpConsumer6 event for that key and flushes it. The listener set is released only
 * after the flush.
 */
package app.core.internal;

public final class ProcessTask implements Runnable {
    public final SessionRegistry owner;

    public ProcessTask(SessionRegistry instance) {
        this.owner = instance;
    }

    @Override
    public final void run() {
        SessionRegistry instance = this.owner;
        EventHandle handle = instance.createHandle();
        NoOpConsumer6 eventConsumer = new NoOpConsumer6(handle);
        instance.handles.put(1028, handle);
        ListenerSet listeners = instance.listeners;
        listeners.queueEvent(1028, eventConsumer);
        listeners.flushEvents();
        instance.listeners.release();
    }
}
