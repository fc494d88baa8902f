package app.core.internal;

import java.util.Set;

public final class LockedPairSet extends LockableSet implements MessageListener {
    public LockedPairSet(Set set) {
        super(set);
    }

    @Override
    public final synchronized void onMessage(String str, String str2) {
        addEntry(new PairConsumer2(str, str2));
    }
}
