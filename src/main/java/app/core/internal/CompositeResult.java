// Stand-in for the ad-SDK session loader CompositeProvider builds (a Dagger product nothing reads), which the first
// commit lacks: it holds the parts it is built from and loads nothing.
package app.core.internal;

public final class CompositeResult {
    public final ConfigSource configSource;
    public final LoadParams params;
    public final ConfigSnapshot configSnapshot;
    public final Cancellation cancellation;
    public final PrefetchTracker tracker;
    public final RequestTracker requestTracker;

    public CompositeResult(ConfigSource configSource, LoadParams params, ConfigSnapshot configSnapshot,
                           Cancellation cancellation, PrefetchTracker tracker, RequestTracker requestTracker) {
        this.configSource = configSource;
        this.params = params;
        this.configSnapshot = configSnapshot;
        this.cancellation = cancellation;
        this.tracker = tracker;
        this.requestTracker = requestTracker;
    }
}
