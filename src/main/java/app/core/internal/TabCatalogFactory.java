package app.core.internal;

import java.util.Map;

/** Dagger factory of the MapLookup over the tab map: ResponseFactory by key. */
public final class TabCatalogFactory implements DependencyProvider {
    public final Provider5 mapProvider;

    public TabCatalogFactory(Provider5 mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final MapLookup get() {
        return new MapLookup((Map) this.mapProvider.get());
    }
}
