// Stand-in for the ad SDK's ad-unit exposure monitor, which the first commit lacks: it keeps the ad unit's label and
// records nothing when a full-screen ad is shown or closed.
package app.core.internal;

public final class TaskCallback {
    public final String label;

    public TaskCallback(String label) {
        this.label = label;
    }

    public final void onFinished(boolean showing) {
    }
}
