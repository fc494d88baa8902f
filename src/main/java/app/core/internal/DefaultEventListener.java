// Stand-in for the ad SDK's preload engine listener (the per-format preload configuration and cache), which the
// first commit lacks: it holds the preload configuration and keeps no preloaded ad (dispatch stores nothing).
package app.core.internal;

public final class DefaultEventListener implements EventListener3 {
    public final ParcelableConfig2 config;
    public final java.util.Map entries = new java.util.HashMap();

    public DefaultEventListener(ParcelableConfig2 config) {
        this.config = config;
    }

    public final void dispatch(ConfigMarker2 key, TaskHolder2 preloaded) {
    }
}
