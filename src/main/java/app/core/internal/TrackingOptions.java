package app.core.internal;

/** Why a view over a measured ad is let through (the OMID friendly-obstruction purpose); DISPLAY is the one the app uses. */
public enum TrackingOptions {
    DISPLAY
}
