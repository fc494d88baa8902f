/*
 * Runnable that, once the stats lock is free, creates an event handle in the session registry
 * reached through the task's channel, stores it under id 1013, and queues and flushes a matching
 * event to the registry's listeners.
 */
package app.core.internal;

import java.util.Objects;

public final class InitTask implements Runnable {
   public final TaskHolder task;
   public final ScanStats lock;

   public InitTask(TaskHolder task, ScanStats lock) {
      this.task = task;
      this.lock = lock;
   }

   @Override
   public final void run() {
      TaskHolder holder = this.task;
      ScanStats stats = this.lock;
      Objects.requireNonNull(holder);
      // Waits until no other thread holds the lock on stats.
      synchronized(stats) {
      }

      int unset = Constants5.UNSET;
      TaskChannel channel = (TaskChannel)holder.channel;
      SessionRegistry registry = (SessionRegistry)channel.owner.registry;
      EventHandle handle = registry.newEventHandle();
      ConsumerAdapter4 adapter = new ConsumerAdapter4(handle, stats);
      // The handle is stored under 1013 before the event with that id is queued, so it is in
      // registry.handlers before the flush.
      registry.handlers.put(1013, handle);
      ListenerSet listeners = registry.listenerSet;
      listeners.queueEvent(1013, adapter);
      listeners.flushEvents();
      Objects.requireNonNull(channel.owner);
      Objects.requireNonNull(channel.owner);
   }
}
