// Stand-in for the ad SDK's diagnostics entry of a web view whose renderer exited (AdWebView2.terminate logs it), which
// the first commit lacks: the report's message for it is hidden, so it writes nothing into the report.
package app.core.internal;

public final class RenderExitRecord implements EventListener6 {
    public final boolean crashed;
    public final int priority;

    public RenderExitRecord(boolean crashed, int priority) {
        this.crashed = crashed;
        this.priority = priority;
    }

    @Override
    public final void onEvent(ConfigBuilder builder) {
    }
}
