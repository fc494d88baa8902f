/*
 * Supplies the session id taken from the stats of a PlaybackListener2 from the inner provider. A
 * null id fails checkNotNull instead of being returned, and the LaunchConfig argument is not kept.
 */
package app.core.internal;

public final class StringProvider2 implements Provider5 {
    public final Provider5 provider;

    @Override
    public final String get() {
        String bandwidthEstimatorId = ((PlaybackListener2) this.provider.get()).stats.sessionId;
        Preconditions.checkNotNull(bandwidthEstimatorId);
        return bandwidthEstimatorId;
    }

    public StringProvider2(LaunchConfig launchConfig, Provider5 provider2) {
        this.provider = provider2;
    }
}
