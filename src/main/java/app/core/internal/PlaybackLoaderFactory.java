package app.core.internal;

import app.ads.browser.util.SessionState;

/** Dagger factory of the FlagMapListener (a params handler of the ad response) over the module's session state. */
public final class PlaybackLoaderFactory implements DependencyProvider {
    public final Provider5 stateProvider;

    public PlaybackLoaderFactory(Provider5 stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public final FlagMapListener get() {
        return new FlagMapListener((SessionState) this.stateProvider.get());
    }
}
