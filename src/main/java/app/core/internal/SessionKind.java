package app.core.internal;

/** The ad session kind AdSessionBridge.toSessionKind reads from its three (hidden) names; NONE for any other name. */
public enum SessionKind {
    FIRST,
    SECOND,
    THIRD,
    NONE
}
