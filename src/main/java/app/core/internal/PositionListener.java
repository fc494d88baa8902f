package app.core.internal;

/** Told each new layout state (position, size, visibility) of the ad view it watches. */
public interface PositionListener {
    void onLayoutChanged(LayoutEvent event);
}
