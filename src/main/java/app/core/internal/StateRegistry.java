// Stand-in for the ad SDK's latency-report setup, which the first commit lacks: it configures no reporter, so nothing is reported.
package app.core.internal;

/** Would set up the SDK's latency reporter ({@link EventLogger}) with the request parameters; sets up nothing. */
public final class StateRegistry {
    public static void register(EventLogger monitor, RequestParamsBuilder params) {
    }
}
