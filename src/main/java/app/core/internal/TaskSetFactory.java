package app.core.internal;

import java.util.Set;

/** Dagger factory of the task-set listener registry (AdsConfig) over the set union it wraps. */
public final class TaskSetFactory implements DependencyProvider {
    public final Provider5 provider;

    public TaskSetFactory(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new AdsConfig((Set) this.provider.get());
    }
}
