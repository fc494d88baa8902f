/*
 * Runnable that, when run, reaches the session registry through the holder's channel state,
 * creates an event handle, stores it under 1009, queues a LoadCompletedNotifier built from the
 * captured format data under the same id, then flushes the listener set's queued events.
 */
package app.core.internal;

import java.util.Objects;

public final class SessionStarter implements Runnable {
   public final TaskHolder queue;
   public final ClientContext config;
   public final MediaLoadData sink;

   public SessionStarter(TaskHolder holder, ClientContext format, MediaLoadData trackFormat) {
      this.queue = holder;
      this.config = format;
      this.sink = trackFormat;
   }

   public final void run() {
      TaskHolder holder = this.queue;
      ClientContext format = this.config;
      MediaLoadData trackFormat = this.sink;
      Objects.requireNonNull(holder);
      int value = Constants5.VALUE;
      // The casts assume the channel is a TaskChannel and the registry a SessionRegistry; other
      // types throw ClassCastException.
      TaskChannel channel = (TaskChannel) holder.channel;
      ChannelState2 state = channel.state;
      int stateValue = ChannelState2.VALUE;
      Objects.requireNonNull(state);
      SessionRegistry registry = (SessionRegistry) channel.state.registry;
      EventHandle handle = registry.createHandle();
      LoadCompletedNotifier notifier = new LoadCompletedNotifier(handle, format, trackFormat);
      registry.handles.put(1009, handle);
      ListenerSet listenerSet = registry.listenerSet;
      listenerSet.queueEvent(1009, notifier);
      listenerSet.flushEvents();
   }
}
