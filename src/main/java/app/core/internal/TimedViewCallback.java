package app.core.internal;

/** A ViewCallback that is also told the pass's time is up (ViewTrackingTask calls onTimeout after onTracked). */
public interface TimedViewCallback extends ViewCallback {
    void onTimeout();
}
