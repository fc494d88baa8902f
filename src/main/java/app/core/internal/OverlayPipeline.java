// Stand-in for the ad SDK's custom-tab overlay pipeline (what OverlayLauncher2 builds an overlay session with and reports the opening to), which the first commit lacks: nothing creates one.
package app.core.internal;

public final class OverlayPipeline {
    public ComponentFactory7 factory;
    public Reporter reporter;

    /** Told of an overlay event (OverlayLauncher2: event 2 of kind 3). */
    public interface Reporter {
        void report(int event, int kind);
    }
}
