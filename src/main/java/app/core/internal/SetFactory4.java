package app.core.internal;

import java.util.Set;

/** Dagger factory of the stage-listener set (EventDispatcher5) over the set union it wraps; ExecutorModule reads that union. */
public final class SetFactory4 implements DependencyProvider {
    public final Provider5 provider;

    public SetFactory4(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new EventDispatcher5((Set) this.provider.get());
    }
}
