package app.core.internal;

import ads.banner.internal.Listener;

import java.util.Set;

/** Hands an ad click on to every registered {@link Listener}, each on its own executor. */
public final class Repository extends ExecutorRegistry implements Listener {
    public Repository(Set set) {
        super(set);
    }

    @Override
    public final void onReady() {
        dispatch(listener -> ((Listener) listener).onReady());
    }
}
