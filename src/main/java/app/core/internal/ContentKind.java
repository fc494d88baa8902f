package app.core.internal;

// Kind of ad content an ad session is created for (AdSessionTracker picks it from the ad response).
public enum ContentKind {
    STANDARD,
    PRIORITY,
    ALTERNATE
}
