package app.core.internal;

import java.util.Objects;

public final class SessionStarter implements Runnable {
   public final TaskHolder queue;
   public final FormatInfo config;
   public final TrackFormat sink;

   public SessionStarter(TaskHolder holder, FormatInfo format, TrackFormat trackFormat) {
      this.queue = holder;
      this.config = format;
      this.sink = trackFormat;
   }

   public final void run() {
      TaskHolder holder = this.queue;
      FormatInfo format = this.config;
      TrackFormat trackFormat = this.sink;
      Objects.requireNonNull(holder);
      int value = Constants5.VALUE;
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
