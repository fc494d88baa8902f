package app.core.internal;

/** The placement AdSessionBridge.toPlacement reads from its two (hidden) names; NONE for any other name. */
public enum Placement {
    FIRST,
    SECOND,
    NONE
}
