/*
 * Passes notifyAllListeners on to each listener in the given set, through the dispatch logic
 * inherited from ExecutorRegistry.
 */
package app.core.internal;

import java.util.Set;

public final class ListenerBroadcaster3 extends ExecutorRegistry implements BroadcastListener {
    public ListenerBroadcaster3(Set set) {
        super(set);
    }

    @Override
    public final void notifyAllListeners() {
        dispatch(listener -> ((BroadcastListener) listener).notifyAllListeners());
    }
}
