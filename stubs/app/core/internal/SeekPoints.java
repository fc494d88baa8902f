// Replacement for ExoPlayer's SeekMap.SeekPoints, renamed into this package by the app's build: the seek points on either side of a requested time.
package app.core.internal;

public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
