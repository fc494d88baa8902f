/*
 * When run, reaches the SessionRegistry through the holder's channel and creates an event handle.
 * It stores the handle under key 1010, queues a MessageConsumer for event 1010 and flushes the
 * listener set. The timestamp field is not read by run.
 */
package app.core.internal;

public final class RegisterTask2 implements Runnable {
    public final TaskHolder owner;
    public final long timestamp;

    public RegisterTask2(TaskHolder taskHolder, long timestamp) {
        this.owner = taskHolder;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskHolder taskHolder = this.owner;
        SessionRegistry registry = (SessionRegistry) ((TaskChannel) taskHolder.channel).holder.registry;
        EventHandle handle = registry.createHandle();
        MessageConsumer consumer = new MessageConsumer(handle);
        registry.handles.put(1010, handle);
        registry.listenerSet.queueEvent(1010, consumer);
        registry.listenerSet.flushEvents();
    }
}
