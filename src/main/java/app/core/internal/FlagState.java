package app.core.internal;

/** Whether the measurement SDK has been activated (AppInitializer sets it once; sessions and trackers read it). */
public final class FlagState {
    public boolean enabled;
}
