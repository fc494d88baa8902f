/*
 * Supplies a TaskHandle that pairs the AdIdTask from the wrapped provider with the shared cached
 * executor.
 */
package app.core.internal;

import java.util.concurrent.ExecutorService;

public final class SetFactory3 implements Provider5 {
    public final Provider5 provider;

    public SetFactory3(HostFactory configuration, Provider5 provider, Provider5 executor) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Calls get on the provider every time, so each handle receives whatever task the provider
        // returns at that moment.
        AdIdTask task = (AdIdTask) provider.get();
        ExecutorService executor = AppExecutors.cachedExecutor;
        // Fails if the shared cached executor has not been set.
        Preconditions.checkNotNull(executor);
        return new TaskHandle(task, executor);
    }
}
