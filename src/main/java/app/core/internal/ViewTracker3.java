package app.core.internal;

import java.util.Set;

/** Hands the ad's start, stop and release on to every registered lifecycle listener, each on its own executor. */
public final class ViewTracker3 extends ExecutorRegistry {
    public ViewTracker3(Set set) {
        super(set);
    }

    public final void start() {
        dispatch(listener -> ((Lifecycle) listener).onStart());
    }

    public final void stop() {
        dispatch(listener -> ((Lifecycle) listener).onStop());
    }

    public final void release() {
        dispatch(listener -> ((Releasable) listener).release());
    }
}
