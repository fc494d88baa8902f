package app.core.internal;

/** The ad state a period is given when it has no ads. */
public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    private TrackGroupArray() {
    }
}
