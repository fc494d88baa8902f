package app.core.internal;

/** Told each time the view-tracking walker (ViewTrackingTask) has finished a pass over the tracked views. */
public interface ViewCallback {
    void onTracked();
}
