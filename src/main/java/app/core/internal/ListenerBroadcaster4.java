package app.core.internal;

import java.util.Set;

/** The completion listeners of an ad's playback (EventDispatcher6 tells them through dispatch). */
public final class ListenerBroadcaster4 extends ExecutorRegistry {
    public ListenerBroadcaster4(Set set) {
        super(set);
    }
}
