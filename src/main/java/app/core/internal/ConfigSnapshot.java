package app.core.internal;

import java.util.Set;

// The listener sets of one ad request, taken from its CallbackRegistry when the request's component is built.
public final class ConfigSnapshot {
    public final Set regions;
    public final Set labels;
    public final Set tokens;
    public final Set ports;
    public final Observer observer;
    /** The environment's default CallbackListener entries (the playback component adds its SensorRecord to them for
     *  the dispatcher's reporter set): the registry has no such set, so there are none. */
    public final Set defaultEntries = java.util.Collections.emptySet();
    /** The request's query-parameter listener set (BundleProvider2): the registry has no such set, so there are none. */
    public final Set queryParams = java.util.Collections.emptySet();
    public ListenerCollection handler;

    public ConfigSnapshot(CallbackRegistry registry) {
        this.regions = registry.clickListeners;
        this.labels = registry.adShowListeners;
        this.tokens = registry.impressionListeners;
        this.ports = registry.leftAppListeners;
        this.observer = registry.dispatcher;
    }
}
