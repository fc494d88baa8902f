// Replacement for ExoPlayer's BinarySearchSeeker.TimestampSearchResult, renamed into this package by the app's build: what a search for a time in a range of the stream found.
package app.core.internal;

public final class SeekResult {
    public static final int TYPE_TARGET_FOUND = 0;
    public static final int TYPE_OVERESTIMATED = -1;
    public static final int TYPE_UNDERESTIMATED = -2;
    public static final int TYPE_NO_TIMESTAMP = -3;
    private static final long TIME_UNSET = -9223372036854775807L;

    public static final SeekResult UNSEEKABLE = new SeekResult(TYPE_NO_TIMESTAMP, TIME_UNSET, -1);

    public final int type;
    public final long timeUs;
    public final long position;

    private SeekResult(int type, long timeUs, long position) {
        this.type = type;
        this.timeUs = timeUs;
        this.position = position;
    }

    /** The first time found is already after the target: the target lies before position. */
    public static SeekResult seekTo(long timeUs, long position) {
        return new SeekResult(TYPE_OVERESTIMATED, timeUs, position);
    }

    /** All times found are before the target: it lies after position. */
    public static SeekResult between(long timeUs, long position) {
        return new SeekResult(TYPE_UNDERESTIMATED, timeUs, position);
    }

    /** Reading from position reaches the target. */
    public static SeekResult atPosition(long position) {
        return new SeekResult(TYPE_TARGET_FOUND, TIME_UNSET, position);
    }
}
