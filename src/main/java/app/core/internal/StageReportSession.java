// Stand-in for the ad SDK's stage-report session (the diagnostics writer with its per-stage settings map), which
// the first commit lacks: a stage listener (ReceiverSetProvider hands it out) that only holds them and reports nothing.
package app.core.internal;

import java.util.Map;

public final class StageReportSession implements LogSink {
    public final DiagnosticsWriter writer;
    public final Map settings;

    public StageReportSession(DiagnosticsWriter writer, Map settings) {
        this.writer = writer;
        this.settings = settings;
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
