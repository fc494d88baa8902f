package app.core.internal;

/** The kind of measured ad session context; web-view sessions use DEFAULT, JavaScript sessions REMOTE (both measured in their web view). */
public enum ViewMode {
    DEFAULT,
    REMOTE
}
