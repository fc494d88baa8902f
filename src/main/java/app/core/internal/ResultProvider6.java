/*
 * Provider that makes a new ConfigRefresher from the value of its source on every get.
 */
package app.core.internal;

public final class ResultProvider6 implements DependencyProvider {
    public final Provider5 source;

    public ResultProvider6(Provider5 source) {
        this.source = source;
    }

    @Override
    public final ConfigRefresher get() {
        // The source must be a ProviderSource, or the cast throws ClassCastException.
        ProviderSource providerSource = (ProviderSource) this.source;
        return new ConfigRefresher(providerSource.get());
    }
}
