// Replacement for ExoPlayer's SeekPoint, renamed into this package by the app's build: a time in the media and the byte position to read from for it.
package app.core.internal;

public final class SeekPoint {
    public static final SeekPoint START = new SeekPoint(0, 0);

    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
