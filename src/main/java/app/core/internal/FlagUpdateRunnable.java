/*
 * Pushes a boolean flag into the channel state of a TaskHolder and notifies the state's listeners
 * with event 23 carrying a BooleanSetter, but only when the value actually changes.
 */
package app.core.internal;

import java.util.Objects;

public final class FlagUpdateRunnable implements Runnable {
    public final TaskHolder target;
    public final boolean enabled;

    public FlagUpdateRunnable(TaskHolder taskHolder, boolean z) {
        this.target = taskHolder;
        this.enabled = z;
    }

    @Override
    public final void run() {
        TaskHolder taskHolder = this.target;
        boolean z = this.enabled;
        Objects.requireNonNull(taskHolder);
        int i = Constants5.DEFAULT_SETTING;
        ChannelState2 channelState2 = ((TaskChannel) taskHolder.channel).state;
        // Posting the same value twice produces no second event.
        if (channelState2.flag != z) {
            channelState2.flag = z;
            ListenerSet listenerSet = channelState2.listeners;
            listenerSet.queueEvent(23, new BooleanSetter(z));
            // Flushing right after queueing dispatches the event within this run() call.
            listenerSet.flushEvents();
        }
    }
}
