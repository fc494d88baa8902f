package app.core.internal;

/** Told by a PositionForwarder whether the watched ad view is visible after each layout change. */
public interface OffsetCallback {
    void onOffset(boolean visible);
}
