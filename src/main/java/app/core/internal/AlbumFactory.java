// Stand-in for an ad-SDK Dagger factory that the first commit lacks (a JSON-result handler of ServiceGraph4's by-name table): it keeps its provider and hands out the AbsentJsonCallback stand-in.
package app.core.internal;

public final class AlbumFactory implements DependencyProvider {
    public final Provider5 provider;

    public AlbumFactory(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final AbsentJsonCallback get() {
        return AbsentJsonCallback.INSTANCE;
    }
}
