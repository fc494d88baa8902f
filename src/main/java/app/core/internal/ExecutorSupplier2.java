/*
 * On each get, takes a ScheduledExecutorService from the wrapped Provider5 and wraps it in a new
 * CustomTabsMessenger.
 */
package app.core.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorSupplier2 implements DependencyProvider {
    public final Provider5 sourceFactory;

    public ExecutorSupplier2(Provider5 provider) {
        this.sourceFactory = provider;
    }

    @Override
    public final Object get() {
        // A provider that yields anything else fails here with ClassCastException.
        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.sourceFactory.get();
        return new CustomTabsMessenger(scheduler);
    }
}
