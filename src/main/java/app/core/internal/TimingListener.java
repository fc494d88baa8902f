// Stand-in for the ad SDK's recorder of ad-request stage timings into its offline database, which the first commit
// lacks: it is told of each stage and records nothing.
package app.core.internal;

public final class TimingListener implements LogSink {
    public final TimingSettings settings;
    public final ConfigWrapper store;

    public TimingListener(TimingSettings settings, ConfigWrapper store) {
        this.settings = settings;
        this.store = store;
    }

    @Override
    public final void logDebug(RequestIdentity stage, String name) {
    }

    @Override
    public final void logWarn(RequestIdentity stage, String name) {
    }

    @Override
    public final void logInfo(RequestIdentity stage, String name) {
    }

    @Override
    public final void logError(RequestIdentity stage, String name, Throwable error) {
    }
}
