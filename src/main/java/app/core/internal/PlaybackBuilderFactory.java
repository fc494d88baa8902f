// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product, made from the context, is kept as an
// untyped field by SessionImpl and read by no existing class): it keeps its provider and hands out nothing.
package app.core.internal;

public final class PlaybackBuilderFactory implements DependencyProvider {
    public final Provider5 contextProvider;

    public PlaybackBuilderFactory(Provider5 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
