package app.core.internal;

/** The uid of the single period of a placeholder timeline. */
public final class PlaceholderUids {
    public static final Object NULL_PLACEHOLDER = new Object();

    private PlaceholderUids() {
    }
}
