/*
 * Builds a new ProviderRegistry3 on each get from three maps, a fallback provider and a config
 * value. The three map providers and the config provider are resolved during get, while the
 * fallback provider is passed through as the provider itself rather than its value.
 */
package app.core.internal;

public final class MapTupleFactory implements DependencyProvider {

    public final Provider5 byNameProvider;
    public final Provider5 byAliasProvider;
    public final Provider5 byIndexProvider;
    public final Provider5 fallbackSourceProvider;
    public final Provider5 configProvider;

    /**
     * Each argument must have the concrete type cast in get, MapProvider for the first three and
     * ConfigModule for the last, or get throws ClassCastException.
     */
    public MapTupleFactory(
            Provider5 byNameProvider,
            Provider5 byAliasProvider,
            Provider5 byIndexProvider,
            Provider5 fallbackSourceProvider,
            Provider5 configProvider) {
        this.byNameProvider = byNameProvider;
        this.byAliasProvider = byAliasProvider;
        this.byIndexProvider = byIndexProvider;
        this.fallbackSourceProvider = fallbackSourceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new ProviderRegistry3(
                ((MapProvider) byNameProvider).get(),
                ((MapProvider) byAliasProvider).get(),
                ((MapProvider) byIndexProvider).get(),
                fallbackSourceProvider,
                ((ConfigModule) configProvider).provideConfig());
    }
}
