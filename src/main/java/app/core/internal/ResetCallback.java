// Stand-in for the ad SDK's refresh-timer listener that DependencyProvider2 puts into a listener set, which the first
// commit lacks: the event it listens to is not known, so it listens to nothing and never resets the timer it holds.
package app.core.internal;

public final class ResetCallback {
    public final DelayedTimer timer;

    public ResetCallback(DelayedTimer timer) {
        this.timer = timer;
    }
}
