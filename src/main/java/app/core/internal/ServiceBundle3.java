// Stand-in for the ad SDK's Dagger product that FeatureComponent's ProviderSet builds from the five ad-event emitters, the
// ad configuration and the session pair (its name clashes with ServiceBundle, the request-service bundle), which the first
// commit lacks: it keeps its parts and does nothing with them.
package app.core.internal;

public final class ServiceBundle3 {
    public final Repository clickEmitter;
    public final SetWrapper impressionEmitter;
    public final BundleCollector eventEmitter;
    public final Tokens overlayEmitter;
    public final LockedPairSet trackerEmitter;
    public final SettingsPayload settings;
    public final SessionPair session;

    public ServiceBundle3(Repository clickEmitter, SetWrapper impressionEmitter, BundleCollector eventEmitter,
                          Tokens overlayEmitter, LockedPairSet trackerEmitter, SettingsPayload settings, SessionPair session) {
        this.clickEmitter = clickEmitter;
        this.impressionEmitter = impressionEmitter;
        this.eventEmitter = eventEmitter;
        this.overlayEmitter = overlayEmitter;
        this.trackerEmitter = trackerEmitter;
        this.settings = settings;
        this.session = session;
    }
}
