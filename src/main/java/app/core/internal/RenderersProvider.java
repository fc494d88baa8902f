package app.core.internal;

import java.util.Map;

/** Builds the {@link MapPair} of the two handler tables its providers hand out (PlayerComponentsProvider's fourth). */
public final class RenderersProvider implements DependencyProvider {
    public final Provider5 byNameProvider;
    public final Provider5 byIdProvider;

    public RenderersProvider(Provider5 byNameProvider, Provider5 byIdProvider) {
        this.byNameProvider = byNameProvider;
        this.byIdProvider = byIdProvider;
    }

    @Override
    public final MapPair get() {
        return new MapPair((Map) this.byNameProvider.get(), (Map) this.byIdProvider.get());
    }
}
