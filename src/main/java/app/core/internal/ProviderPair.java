/*
 * Builds a new ConfigEventListener on each get, calling supplier0 for its RequestParams and then
 * supplier1 for its LegacyAdTask, so nothing is cached here.
 */
package app.core.internal;

public final class ProviderPair implements DependencyProvider {
    public final Provider5 supplier0;
    public final Provider5 supplier1;

    @Override
    public final Object get() {
        final RequestParams configParams = (RequestParams) this.supplier0.get();
        return new ConfigEventListener(configParams, (LegacyAdTask) this.supplier1.get());
    }

    public ProviderPair(final Provider5 supplier0, final Provider5 supplier1) {
        this.supplier0 = supplier0;
        this.supplier1 = supplier1;
    }
}
