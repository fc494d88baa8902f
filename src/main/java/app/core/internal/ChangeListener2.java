// Stand-in for an ad-SDK listener that the first commit lacks (the product a TaskHandle set entry wraps): listens to nothing.
package app.core.internal;

public final class ChangeListener2 {
    public final SettingsPayload settings;
    public final ViewTracker3 tracker;
    public final RequestCache cache;

    public ChangeListener2(SettingsPayload settings, ViewTracker3 tracker, RequestCache cache) {
        this.settings = settings;
        this.tracker = tracker;
        this.cache = cache;
    }
}
