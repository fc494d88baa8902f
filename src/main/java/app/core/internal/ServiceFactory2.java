/*
 * On each get, wraps the provider's StatsReporter in a new TaskHandle on the direct executor; the
 * Placeholder3 argument is not kept.
 */
package app.core.internal;

public final class ServiceFactory2 implements DependencyProvider {
    public final Provider5 provider;

    public ServiceFactory2(Placeholder3 bb, Provider5 qh) {
        this.provider = qh;
    }

    @Override
    public final Object get() {
        StatsReporter db = (StatsReporter) this.provider.get();
        return new TaskHandle(db, AppExecutors.directExecutor);
    }
}
