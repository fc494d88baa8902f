/*
 * Forwards dispatch() to the listener set held by ExecutorRegistry.
 */
package app.core.internal;

import java.util.Set;

public final class DoneNotifier extends ExecutorRegistry implements Listener3 {
    public DoneNotifier(Set set) {
        super(set);
    }

    @Override
    public final void dispatch() {
        // Each listener is cast to Listener3 inside the lambda.
        dispatch(listener -> ((Listener3) listener).dispatch());
    }
}
