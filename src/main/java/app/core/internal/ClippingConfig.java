package app.core.internal;

/** The request metadata of a media item; the items here carry none. */
public final class ClippingConfig {
    public static final ClippingConfig EMPTY = new ClippingConfig();

    private ClippingConfig() {
    }
}
