// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product is read only by the MenuLoaderFactory stand-in): it keeps its
// providers and hands out nothing.
package app.core.internal;

public final class AlbumMenuFactory implements DependencyProvider {
    public final Provider5 contextProvider;

    public AlbumMenuFactory(Provider5 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
