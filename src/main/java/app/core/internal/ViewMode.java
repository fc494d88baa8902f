package app.core.internal;

/** The kind of measured ad session context; web-view sessions use DEFAULT. */
public enum ViewMode {
    DEFAULT
}
