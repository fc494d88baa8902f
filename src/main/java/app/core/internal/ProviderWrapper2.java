/*
 * Each get() builds a new TaskHandle from the AdSessionTracker that provider supplies and the
 * immediate executor.
 */
package app.core.internal;

public final class ProviderWrapper2 implements DependencyProvider {

    public final Provider5 provider;

    public ProviderWrapper2(SetFactory3 nullMarker, Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TaskHandle((AdSessionTracker) provider.get(), AppExecutors.immediateExecutor);
    }
}
