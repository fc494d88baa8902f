package app.core.internal;

/** The ad format AdSessionBridge.toAdFormat reads from its three (hidden) names (null for any other name). */
public enum AdFormat {
    FIRST,
    SECOND,
    THIRD
}
