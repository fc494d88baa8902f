package app.core.internal;

/** The descriptive metadata of a media item; the items here carry none. */
public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata();

    private MediaMetadata() {
    }
}
