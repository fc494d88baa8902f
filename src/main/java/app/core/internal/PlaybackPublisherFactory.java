// Stand-in for an ad-SDK Dagger factory that the first commit lacks (a params handler of ServiceGraph4's by-id table): it keeps its provider and hands out the AbsentParamsFiller stand-in.
package app.core.internal;

public final class PlaybackPublisherFactory implements DependencyProvider {
    public final Provider5 provider;

    public PlaybackPublisherFactory(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final AbsentParamsFiller get() {
        return AbsentParamsFiller.INSTANCE;
    }
}
