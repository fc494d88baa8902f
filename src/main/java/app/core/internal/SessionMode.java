package app.core.internal;

// Mode an ad session is created in (AdSessionTracker: alternate for a state-1 response, else standard).
public enum SessionMode {
    STANDARD,
    ALTERNATE;

    /** The creative-type name WebViewLoader3 parses for this mode (the names are hidden: empty). */
    public final String contentKind = "";
}
