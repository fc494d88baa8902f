package app.core.internal;

/**
 * Holds a timeline, a window index and a position, all fixed at construction.
 */
public final class PlaybackPosition3 {
    public final Result timeline;
    public final int windowIndex;
    public final long positionUs;

    public PlaybackPosition3(Result timeline, int windowIndex, long positionUs) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
