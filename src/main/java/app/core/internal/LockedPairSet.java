/*
 * Registry over a listener set that fans string pairs out to listeners.
 */
package app.core.internal;

import java.util.Set;

public final class LockedPairSet extends ExecutorRegistry implements MessageListener {
    public LockedPairSet(Set set) {
        super(set);
    }

    /**
     * Being synchronized, concurrent messages to one instance are wrapped and dispatched one at a
     * time.
     */
    @Override
    public final synchronized void onMessage(String str, String str2) {
        dispatch(new PairConsumer2(str, str2));
    }
}
