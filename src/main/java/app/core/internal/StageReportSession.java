// Stand-in for the ad SDK's stage-report session (the diagnostics writer with its per-stage settings map), which
// the first commit lacks: it only holds them; ListenerBinding makes no listener of it.
package app.core.internal;

import java.util.Map;

public final class StageReportSession {
    public final DiagnosticsWriter writer;
    public final Map settings;

    public StageReportSession(DiagnosticsWriter writer, Map settings) {
        this.writer = writer;
        this.settings = settings;
    }
}
