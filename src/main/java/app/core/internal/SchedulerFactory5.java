package app.core.internal;

import java.util.concurrent.ThreadFactory;

/** Dagger factory of the module's scheduled executor: a CacheExecutor over the thread factory its provider gives. */
public final class SchedulerFactory5 implements DependencyProvider {
    public final Provider5 threadFactoryProvider;

    public SchedulerFactory5(Provider5 threadFactoryProvider) {
        this.threadFactoryProvider = threadFactoryProvider;
    }

    @Override
    public final Object get() {
        return new CacheExecutor((ThreadFactory) this.threadFactoryProvider.get());
    }
}
