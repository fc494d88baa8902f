package app.core.internal;

// Kind of ad content an ad session is created for (AdSessionTracker picks it from the ad response).
public enum ContentKind {
    STANDARD,
    PRIORITY,
    ALTERNATE;

    /** The impression-type name WebViewLoader3 parses for this kind (the names are hidden: empty). */
    public final String format = "";
}
