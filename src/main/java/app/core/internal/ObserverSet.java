/*
 * Registry of observers over the given set. Its synchronized reset dispatches the RESET event
 * through the inherited dispatch method.
 */
package app.core.internal;

import java.util.Set;

public final class ObserverSet extends ExecutorRegistry {
    public ObserverSet(Set set) {
        super(set);
    }

    public final synchronized void reset() {
        dispatch(ResetEvent.RESET);
    }
}
